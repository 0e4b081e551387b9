/*
 * Edits the deal-change figures of a list of MultiDealInfo rows in two layouts chosen by item
 * type: 1 for the percent layout and 2 for the price layout. Each row binds dealChange.extra to a
 * percent EditText, dealChange.normal to an amount EditText, and symbol to a plus/minus pair of
 * images. Every bind, text edit and toggle goes through updateResult, which writes the values back
 * into the row in data, posts a DealInfoEtChangeEvent and recomputes the shown result from the
 * constructor's price. Within convert, watchers are detached before text is set and attached again
 * only after the new values are in place.
 */
package com.meltevik.manager.customer.mvp.ui.adapter

import android.text.Editable
import android.text.InputFilter
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.ext.detachTextWatcher
import com.meltevik.commonsdk.ext.replaceTextWatcher
import com.meltevik.commonsdk.utils.MoneyInputFilter
import com.meltevik.commonsdk.utils.NumberUtil
import com.meltevik.commonsdk.widgets.DefaultTextWatcher
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.mvp.eventbus.DealInfoEtChangeEvent
import com.meltevik.manager.customer.mvp.model.entity.MultiDealInfo
import com.wuba.wmda.autobury.WmdaAgent
import org.simple.eventbus.EventBus

class RgQyUpdateDealInfoAdapter(private val price: String, data: ArrayList<MultiDealInfo>) : BaseMultiItemQuickAdapter<MultiDealInfo, BaseViewHolder>(data) {

    /**
     * Both filters are single instances shared by every row; the percent one allows 4 decimals up
     * to 100, and the price one allows 2 decimals up to 9999999999.99.
     */
    private var monInputFilterPercent = MoneyInputFilter()
    private var monInputFilterPrice = MoneyInputFilter()

    init {
        monInputFilterPercent.setDecimalLength(4)
        monInputFilterPercent.setMaxValue(100.00)
        monInputFilterPrice.setDecimalLength(2)
        monInputFilterPrice.setMaxValue(9999999999.99)
        // An item whose type is 1 uses the percent layout and 2 the price layout; convert handles
        // only these two types and does nothing for any other.
        addItemType(1, R.layout.include_deal_info_percent)
        addItemType(2, R.layout.include_deal_info_price)
    }

    override fun convert(helper: BaseViewHolder?, item: MultiDealInfo?) {
        // All four EditText ids are cleared of watchers before setText, because the watchers
        // attached further down would otherwise react to the bound text as if the user had typed
        // it; an id missing from the current layout gives null and is skipped by the safe call.
        listOf(R.id.etPercent, R.id.etPrice, R.id.etPricePercent, R.id.etPricePrice).forEach { helper?.getView<EditText>(it)?.detachTextWatcher() }
        when (helper?.itemViewType) {
            // Both layouts bind the same fields: extra into the percent field, normal into the
            // amount field, and result, or "0.00" when it is null or empty; item, dealChange and
            // its type must be non-null or the !! throws.
            1 -> helper.setText(R.id.etPercent, item!!.dealChange?.extra).setText(R.id.etPrice, item.dealChange?.normal)
                    .setText(R.id.tvPercentResult, if (item.dealChange?.result.isNullOrEmpty()) "0.00" else item.dealChange?.result!!)
                    .setText(R.id.tvPercentLabel2, getTypeStr(item.dealChange!!.type!!))
            2 -> helper.setText(R.id.etPricePercent, item!!.dealChange?.extra).setText(R.id.etPricePrice, item.dealChange?.normal)
                    .setText(R.id.tvPriceResult, if (item.dealChange?.result.isNullOrEmpty()) "0.00" else item.dealChange?.result!!)
                    .setText(R.id.tvPriceLabel2, getTypeStr(item.dealChange!!.type!!))
            else -> {

            }
        }
        when (helper?.itemViewType) {
            1 -> {
                // Any symbol other than "-", including null, shows plus as selected, matching
                // updateResult, which adds when symbol is null, empty or "+".
                if (item!!.dealChange!!.symbol == "-") {
                    helper.setImageResource(R.id.ivPlus, R.mipmap.ic_plus_unselected)
                    helper.setImageResource(R.id.ivMinus, R.mipmap.ic_minus_selected)
                } else {
                    helper.setImageResource(R.id.ivPlus, R.mipmap.ic_plus_selected)
                    helper.setImageResource(R.id.ivMinus, R.mipmap.ic_minus_unselected)
                }
                val etPercent = helper.getView<EditText>(R.id.etPercent)
                val etPrice = helper.getView<EditText>(R.id.etPrice)
                etPercent.setSelection(etPercent.text.length)
                etPercent.filters = arrayOf<InputFilter>(monInputFilterPercent)
                etPrice.filters = arrayOf<InputFilter>(monInputFilterPrice)
                // Recomputing on every bind from the current field texts also writes them back to
                // data and posts a DealInfoEtChangeEvent each time the row is bound.
                updateResult(etPrice.text.toString(),
                        etPercent.text.toString(),
                        helper.layoutPosition,
                        item.dealChange!!.symbol,
                        item.dealChange!!.mode!!,
                        helper.getView<TextView>(R.id.tvPercentResult))
                etPercent.replaceTextWatcher(object : DefaultTextWatcher() {
                    override fun afterTextChanged(s: Editable?) {
                        super.afterTextChanged(s)
                        // Typing a percent pairs the new text with item.dealChange.normal as last
                        // stored, not with the amount field's text.
                        updateResult(item.dealChange?.normal,
                                s.toString(),
                                helper.layoutPosition,
                                item.dealChange!!.symbol,
                                item.dealChange!!.mode!!,
                                helper.getView<TextView>(R.id.tvPercentResult))
                    }

                })
                etPrice.replaceTextWatcher(object : DefaultTextWatcher() {
                    override fun afterTextChanged(s: Editable?) {
                        super.afterTextChanged(s)
                        // Typing an amount pairs it with the stored extra; the row position is
                        // read when the event fires, not when convert ran.
                        updateResult(s.toString(),
                                item.dealChange?.extra,
                                helper.layoutPosition,
                                item.dealChange!!.symbol,
                                item.dealChange!!.mode!!,
                                helper.getView<TextView>(R.id.tvPercentResult))
                    }
                })
                helper.getView<ImageView>(R.id.ivPlus).setOnClickListener {
                    WmdaAgent.onViewClick(it)
                    // A tap on the already selected sign does nothing; otherwise the images swap,
                    // and updateResult stores "+" as the new symbol and recomputes with the stored
                    // normal and extra.
                    if (item.dealChange!!.symbol != "+") {
                        helper.setImageResource(R.id.ivPlus, R.mipmap.ic_plus_selected)
                        helper.setImageResource(R.id.ivMinus, R.mipmap.ic_minus_unselected)
                        updateResult(item.dealChange!!.normal,
                                item.dealChange!!.extra,
                                helper.layoutPosition,
                                "+",
                                item.dealChange!!.mode!!,
                                helper.getView<TextView>(R.id.tvPercentResult))
                    }
                }
                helper.getView<ImageView>(R.id.ivMinus).setOnClickListener {
                    WmdaAgent.onViewClick(it)
                    // Mirrors the plus handler: the result is recomputed with "-", whose meaning
                    // depends on mode in updateResult.
                    if (item.dealChange!!.symbol != "-") {
                        helper.setImageResource(R.id.ivPlus, R.mipmap.ic_plus_unselected)
                        helper.setImageResource(R.id.ivMinus, R.mipmap.ic_minus_selected)
                        updateResult(item.dealChange!!.normal,
                                item.dealChange!!.extra,
                                helper.layoutPosition,
                                "-",
                                item.dealChange!!.mode!!,
                                helper.getView<TextView>(R.id.tvPercentResult))
                    }
                }
            }
            // Same flow as type 1, but on the price layout's own ids: the cursor is placed at the
            // end of the amount field instead of the percent field, and the result is written to
            // tvPriceResult.
            2 -> {
                if (item!!.dealChange!!.symbol == "-") {
                    helper.setImageResource(R.id.ivPricePlus, R.mipmap.ic_plus_unselected)
                    helper.setImageResource(R.id.ivPriceMinus, R.mipmap.ic_minus_selected)
                } else {
                    helper.setImageResource(R.id.ivPricePlus, R.mipmap.ic_plus_selected)
                    helper.setImageResource(R.id.ivPriceMinus, R.mipmap.ic_minus_unselected)
                }
                val etPercent = helper.getView<EditText>(R.id.etPricePercent)
                val etPrice = helper.getView<EditText>(R.id.etPricePrice)
                etPercent.filters = arrayOf<InputFilter>(monInputFilterPercent)
                etPrice.filters = arrayOf<InputFilter>(monInputFilterPrice)
                etPrice.setSelection(etPrice.text.length)
                updateResult(etPrice.text.toString(),
                        etPercent.text.toString(),
                        helper.layoutPosition,
                        item.dealChange!!.symbol,
                        item.dealChange!!.mode!!,
                        helper.getView<TextView>(R.id.tvPriceResult))
                etPercent.replaceTextWatcher(object : DefaultTextWatcher() {
                    override fun afterTextChanged(s: Editable?) {
                        super.afterTextChanged(s)
                        updateResult(item.dealChange?.normal,
                                s.toString(),
                                helper.layoutPosition,
                                item.dealChange!!.symbol,
                                item.dealChange!!.mode!!,
                                helper.getView<TextView>(R.id.tvPriceResult))
                    }
                })
                etPrice.replaceTextWatcher(object : DefaultTextWatcher() {
                    override fun afterTextChanged(s: Editable?) {
                        super.afterTextChanged(s)
                        updateResult(s.toString(),
                                item.dealChange?.extra,
                                helper.layoutPosition,
                                item.dealChange!!.symbol,
                                item.dealChange!!.mode!!,
                                helper.getView<TextView>(R.id.tvPriceResult))
                    }
                })
                helper.getView<ImageView>(R.id.ivPricePlus).setOnClickListener {
                    WmdaAgent.onViewClick(it)
                    if (item.dealChange!!.symbol != "+") {
                        helper.setImageResource(R.id.ivPricePlus, R.mipmap.ic_plus_selected)
                        helper.setImageResource(R.id.ivPriceMinus, R.mipmap.ic_minus_unselected)
                        updateResult(item.dealChange!!.normal,
                                item.dealChange!!.extra,
                                helper.layoutPosition,
                                "+",
                                item.dealChange!!.mode!!,
                                helper.getView<TextView>(R.id.tvPriceResult))
                    }
                }
                helper.getView<ImageView>(R.id.ivPriceMinus).setOnClickListener {
                    WmdaAgent.onViewClick(it)
                    if (item.dealChange!!.symbol != "-") {
                        helper.setImageResource(R.id.ivPricePlus, R.mipmap.ic_plus_unselected)
                        helper.setImageResource(R.id.ivPriceMinus, R.mipmap.ic_minus_selected)
                        updateResult(item.dealChange!!.normal,
                                item.dealChange!!.extra,
                                helper.layoutPosition,
                                "-",
                                item.dealChange!!.mode!!,
                                helper.getView<TextView>(R.id.tvPriceResult))
                    }
                }
            }
            else -> {

            }
        }
    }

    /**
     * Maps type codes "1" to "6" to fixed labels shown beside the result; any other code gives an
     * empty label.
     */
    private fun getTypeStr(type: String): String {
        return when (type) {
            "1" -> "正常佣金"
            "2" -> "提前佣金"
            "3" -> "尾款佣金"
            "4" -> "跳点佣金"
            "5" -> "正常应收"
            "6" -> "跳点应收"
            else -> ""
        }
    }

    /**
     * Skips everything, with no write, event or redraw, when normal or extra is exactly "-".
     * Otherwise the three inputs are stored into data[position].dealChange and the event is posted
     * before any arithmetic, so listeners are notified even when the result falls back to "0.00".
     */
    private fun updateResult(normal: String?, extra: String?, position: Int, symbol: String?, mode: String, tvPriceResult: TextView) {
        if (normal != "-" && extra != "-") {
            data[position].dealChange!!.normal = normal
            data[position].dealChange!!.extra = extra
            data[position].dealChange!!.symbol = symbol
            EventBus.getDefault().post(DealInfoEtChangeEvent("change"))
            // In this fallback only the view shows "0.00"; dealChange.result keeps its earlier
            // value.
            if (normal.isNullOrEmpty() || extra.isNullOrEmpty() || price.isNullOrEmpty()) {
                tvPriceResult.text = "0.00"
            } else {
                // extra is a percentage of price, added to or subtracted from normal
                val per = price.toDouble() * extra.toDouble() / 100.00
                // Example with price 200000, extra 1.5 and normal 1000: per is 3000, so "+" gives
                // 4000, "-" with mode "1" gives -2000, and "-" with any other mode gives 2000.
                val res = if (symbol.isNullOrEmpty() || symbol == "+") {
                    normal.toDouble() + per
                } else {
                    if (mode == "1") {
                        normal.toDouble() - per
                    } else {
                        per - normal.toDouble()
                    }
                }
                // Only a computed result is saved back to the row, formatted to 2 decimals by
                // NumberUtil.formatDecimal.
                val result = NumberUtil.formatDecimal(res, 2)
                data[position].dealChange!!.result = result
                tvPriceResult.text = result
            }
        }
    }
}
