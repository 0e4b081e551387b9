/*
 * Lists commission and receivable changes under a house in the sign popup. Each row's label comes
 * from its type code, and its amount is computed from the price given at construction and the
 * row's percentage, base amount, sign and mode, then formatted to two decimals.
 */
package com.meltevik.manager.customer.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.utils.NumberUtil
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.mvp.model.entity.DealChange

import java.util.ArrayList

class SendSignPopDealChangeAdapter(private val price: String?, data: ArrayList<DealChange>) :
        BaseModelAdapter<DealChange>(R.layout.item_send_sign_pop_deal_change, data) {
    override fun convert(helper: BaseViewHolder?, item: DealChange) {
        super.convert(helper, item)

        helper?.setText(R.id.tvLabel, getTypeStr(item.type!!))
                ?.setText(R.id.tvDesc, updateResult(item.normal, item.extra, item.symbol, item.mode!!) + "元")
    }

    /**
     * Type codes 1 to 6 map to fixed labels, and any other code shows an empty label.
     */
    private fun getTypeStr(type: String) = when (type) {
        "1" -> "正常佣金"
        "2" -> "提前佣金"
        "3" -> "尾款佣金"
        "4" -> "跳点佣金"
        "5" -> "正常应收"
        "6" -> "跳点应收"
        else -> ""
    }

    /**
     * 更新金额
     */
    private fun updateResult(normal: String?, extra: String?, symbol: String?, mode: String): String {
        var calculation = 0.0
        var result = 0.0
        var tempPrice = "0.00"
        if (normal.isNullOrEmpty() || extra.isNullOrEmpty() || price.isNullOrEmpty()) {
            return tempPrice
        }
        //价格
        val priceValue = price!!.toDouble()
        //算出最终结果
        calculation = priceValue * extra!!.toDouble()
        result = calculation / 100.0
        // extra is a percentage of the price; if normal, extra or price is empty, "0.00" is
        // returned. With price "100", extra "3" and normal "5", result is 3: a "+" or missing
        // symbol gives 8, otherwise mode "1" gives 5 - 3 = 2 and any other mode gives 3 - 5 = -2.
        when {
            symbol.isNullOrEmpty() || symbol == "+" -> result = result + normal!!.toDouble()
            mode == "1" -> result = normal!!.toDouble() - result
            else -> result -= normal!!.toDouble()
        }
        tempPrice = NumberUtil.formatDecimal(result, 2)
        return tempPrice
    }
}
