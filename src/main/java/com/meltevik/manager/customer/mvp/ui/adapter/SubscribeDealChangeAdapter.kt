/*
 * Shows each DealChange as a label mapped from its type code, next to an amount in 元. The amount
 * is worked out from the adapter's price and the item's normal, extra, symbol and mode values.
 */
package com.meltevik.manager.customer.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.utils.NumberUtil
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.mvp.model.entity.DealChange

/**
 *  @描述：        认购-成交价变动
 */
class SubscribeDealChangeAdapter(private val price: String?, data: ArrayList<DealChange>) :
        BaseModelAdapter<DealChange>(R.layout.item_subscribe_confirm_deal_change, data) {
    override fun convert(holder: BaseViewHolder?, item: DealChange) {
        super.convert(holder, item)
        // type and mode are forced non-null, so a null in either throws during bind.
        holder?.setText(R.id.tvLabel, getTypeStr(item.type!!))
                ?.setText(R.id.tvResult, updateResult(item.normal, item.extra, item.symbol, item.mode!!).plus("元"))
    }

    /**
     * Any code outside "1" to "6" gives an empty label.
     */
    private fun getTypeStr(type: String) =
            when (type) {
                "1" -> "正常佣金"
                "2" -> "提前佣金"
                "3" -> "尾款佣金"
                "4" -> "跳点佣金"
                "5" -> "正常应收"
                "6" -> "跳点应收"
                else -> ""
            }

    /**
     * With price "1000", extra "5" and normal "20", the percentage part is 1000×5/100 = 50. Symbol
     * "+" (or none) gives 70.00; symbol "-" with mode "1" gives 20−50 = -30.00; any other mode
     * gives 50−20 = 30.00.
     */
    private fun updateResult(normal: String?, extra: String?, symbol: String?, mode: String?): String {
        // A missing price, normal or extra short-circuits to "0.00" without parsing anything.
        if (normal.isNullOrEmpty() || extra.isNullOrEmpty() || price.isNullOrEmpty()) {
            return "0.00"
        }

        var result = price?.toDouble()!!.times(extra.toDouble()).div(100)

        result = if (symbol.isNullOrEmpty() || symbol == "+") {
            normal.toDouble().plus(result)
        } else {
            when (mode) {
                "1" -> {
                    normal.toDouble().minus(result)
                }
                else -> {
                    result.minus(normal.toDouble())
                }
            }
        }

        return NumberUtil.formatDecimal(result, 2)
    }

}
