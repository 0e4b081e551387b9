/*
 * Binds deal-adjustment rows in a list, choosing one of three layouts by item type: type 3 rows
 * only show a label and the original value, while types 1 and 2 show editable percent and price
 * fields, a result text and a plus/minus toggle. Every edit or toggle in an editable row goes
 * through updateResult, which writes the current normal, extra and symbol back into the data list
 * and recomputes the result from the deal price held by the shared DealInfoUpdateBean. On each
 * bind, the old watchers are detached before the fields are filled, and new ones are attached only
 * after. The two input filters are set up once and shared by every row.
 */
package com.meltevik.manager.customer.mvp.ui.adapter

import android.text.Editable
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
import com.meltevik.manager.customer.mvp.model.entity.DealInfoUpdateBean
import com.meltevik.manager.customer.mvp.model.entity.MultiDealInfo
import com.wuba.wmda.autobury.WmdaAgent

class UpdateDealInfoAdapter(private val dealInfoUpdateBean: DealInfoUpdateBean,
                            data: ArrayList<MultiDealInfo>)
    : BaseMultiItemQuickAdapter<MultiDealInfo, BaseViewHolder>(data) {

    /**
     * Shared by the percent field of every type 1 and type 2 row; init caps it at 4 decimals and a
     * value of 100.
     */
    private var monInputFilterPercent: MoneyInputFilter = MoneyInputFilter()
    /**
     * Shared by the price field of every editable row; init caps it at 2 decimals and
     * 9.99999999999E9, that is 9,999,999,999.99.
     */
    private var monInputFilterPrice: MoneyInputFilter = MoneyInputFilter()

    init {
        monInputFilterPercent.decimalLength = 4
        monInputFilterPercent.maxValue = 100.0
        monInputFilterPrice.decimalLength = 2
        monInputFilterPrice.maxValue = 9.99999999999E9
        // Items whose type is not 1, 2 or 3 match no branch in convert, so nothing is bound for
        // them.
        addItemType(1, R.layout.item_update_deal_info_percent)
        addItemType(2, R.layout.item_update_deal_info_price)
        addItemType(3, R.layout.item_update_deal_info_un_change)
    }

    override fun convert(helper: BaseViewHolder?, item: MultiDealInfo?) {
        when (helper?.itemViewType) {

            3 -> {
                // A null type throws here.
                helper!!.setText(R.id.tvUnChangeLabel, getTypeStr(item!!.dealChange.type!!))
                    .setText(R.id.tvUnChangeOriginal, item.dealChange.original)

            }

            1 -> {
                // Detaching before the setText calls below means the values loaded from the item
                // are in place before the new watchers are attached, so a recycled row's old
                // watcher does not handle them.
                helper!!.getView<EditText>(R.id.etPercent).detachTextWatcher()
                helper.getView<EditText>(R.id.etPrice).detachTextWatcher()
                helper!!.setText(R.id.etPercent, item!!.dealChange.extra)
                    .setText(R.id.etPrice, item.dealChange.normal)
                    .setText(R.id.tvPercentResult, if (item.dealChange.result.isNullOrEmpty()) "0.00" else item.dealChange.result)
                    .setText(R.id.tvPercentLabel, "原" + getTypeStr(item.dealChange.type!!))
                    .setText(R.id.tvPercentOriginal, item.dealChange.original)

                // Only "-" selects minus; null, empty or "+" select plus, matching how
                // updateResult treats a null or empty symbol as addition.
                if (item.dealChange.symbol == "-") {
                    helper.setImageResource(R.id.ivPlus,R.mipmap.ic_plus_unselected)
                    helper.setImageResource(R.id.ivMinus,R.mipmap.ic_minus_selected)
                } else {
                    helper.setImageResource(R.id.ivPlus,R.mipmap.ic_plus_selected)
                    helper.setImageResource(R.id.ivMinus,R.mipmap.ic_minus_unselected)
                }

                val percent = helper.getView<EditText>(R.id.etPercent)
                val price = helper.getView<EditText>(R.id.etPrice)

                // In this layout the cursor is put at the end of the percent field; the type 2
                // layout does this for the price field instead.
                percent.setSelection(percent.text.length)
                percent.filters = arrayOf(monInputFilterPercent)
                price.filters = arrayOf(monInputFilterPrice)

                percent.replaceTextWatcher(object : DefaultTextWatcher() {
                    override fun afterTextChanged(editable: Editable?) {
                        super.afterTextChanged(editable)
                        // The percent text arrives as extra, and the price is read from the item,
                        // where the last updateResult stored it. The index layoutPosition - 1
                        // means the row at layout position 1 writes data[0]. mode is
                        // force-unwrapped, so a null mode throws on the first edit.
                        updateResult(item.dealChange.normal, editable.toString(),
                            helper.layoutPosition - 1, item.dealChange.symbol, item.dealChange.mode!!, helper.getView(R.id.tvPercentResult))
                    }

                })
                price.replaceTextWatcher(object : DefaultTextWatcher() {
                    override fun afterTextChanged(editable: Editable?) {
                        super.afterTextChanged(editable)
                        updateResult(editable.toString(),
                            item.dealChange.extra,
                            helper.layoutPosition - 1,
                            item.dealChange.symbol,
                            item.dealChange.mode!!,
                            helper.getView(R.id.tvPercentResult))
                    }

                })

                helper.getView<ImageView>(R.id.ivPlus).setOnClickListener {
                    WmdaAgent.onViewClick(it)
                    // The item's symbol is written by updateResult through data[position], so
                    // after one toggle this check sees the new sign and a second tap on the same
                    // icon does nothing.
                    if (item.dealChange.symbol != "+") {
                        helper.setImageResource(R.id.ivPlus,R.mipmap.ic_plus_selected)
                        helper.setImageResource(R.id.ivMinus,R.mipmap.ic_minus_unselected)
                        updateResult(item.dealChange.normal,
                            item.dealChange.extra,
                            helper.layoutPosition - 1,
                            "+",
                            item.dealChange.mode!!,
                            helper.getView(R.id.tvPercentResult))
                    }
                }

                helper.getView<ImageView>(R.id.ivMinus).setOnClickListener {
                    WmdaAgent.onViewClick(it)
                    if (item.dealChange.symbol != "-") {
                        helper.setImageResource(R.id.ivPlus,R.mipmap.ic_plus_unselected)
                        helper.setImageResource(R.id.ivMinus,R.mipmap.ic_minus_selected)
                        updateResult(item.dealChange.normal,
                            item.dealChange.extra,
                            helper.layoutPosition - 1,
                            "-",
                            item.dealChange.mode!!,
                            helper.getView(R.id.tvPercentResult))
                    }
                }
            }

            // Same flow as type 1 with the price-layout view IDs; only the field that gets the
            // cursor differs.
            2 -> {
                helper!!.getView<EditText>(R.id.etPricePercent).detachTextWatcher()
                helper.getView<EditText>(R.id.etPricePrice).detachTextWatcher()
                helper!!.setText(R.id.etPricePercent, item!!.dealChange.extra)
                    .setText(R.id.etPricePrice, item.dealChange.normal)
                    .setText(R.id.tvPriceResult, if (item.dealChange.result.isNullOrEmpty()) "0.00" else item.dealChange.result)
                    .setText(R.id.tvPriceLabel, "原" + getTypeStr(item.dealChange.type!!))
                    .setText(R.id.tvPriceOriginal, item.dealChange.original)

                if (item.dealChange.symbol == "-") {
                    helper.setImageResource(R.id.ivPricePlus,R.mipmap.ic_plus_unselected)
                    helper.setImageResource(R.id.ivPriceMinus,R.mipmap.ic_minus_selected)
                } else {
                    helper.setImageResource(R.id.ivPricePlus,R.mipmap.ic_plus_selected)
                    helper.setImageResource(R.id.ivPriceMinus,R.mipmap.ic_minus_unselected)
                }

                val percent = helper.getView<EditText>(R.id.etPricePercent)
                val price = helper.getView<EditText>(R.id.etPricePrice)

                percent.filters = arrayOf(monInputFilterPercent)
                price.filters = arrayOf(monInputFilterPrice)
                price.setSelection(price.text.length)

                percent.replaceTextWatcher(object : DefaultTextWatcher() {
                    override fun afterTextChanged(editable: Editable?) {
                        super.afterTextChanged(editable)
                        updateResult(item.dealChange.normal,
                            editable.toString(),
                            helper.layoutPosition - 1,
                            item.dealChange.symbol,
                            item.dealChange.mode!!,
                            helper.getView(R.id.tvPriceResult))
                    }

                })
                price.replaceTextWatcher(object : DefaultTextWatcher() {
                    override fun afterTextChanged(editable: Editable?) {
                        super.afterTextChanged(editable)
                        updateResult(editable.toString(),
                            item.dealChange.extra,
                            helper.layoutPosition - 1,
                            item.dealChange.symbol,
                            item.dealChange.mode!!,
                            helper.getView(R.id.tvPriceResult))
                    }

                })

                helper.getView<ImageView>(R.id.ivPricePlus).setOnClickListener {
                    WmdaAgent.onViewClick(it)
                    if (item.dealChange.symbol != "+") {
                        helper.setImageResource(R.id.ivPricePlus,R.mipmap.ic_plus_selected)
                        helper.setImageResource(R.id.ivPriceMinus,R.mipmap.ic_minus_unselected)
                        updateResult(item.dealChange.normal,
                            item.dealChange.extra,
                            helper.layoutPosition - 1,
                            "+",
                            item.dealChange.mode!!,
                            helper.getView(R.id.tvPriceResult))
                    }
                }

                helper.getView<ImageView>(R.id.ivPriceMinus).setOnClickListener {
                    WmdaAgent.onViewClick(it)
                    if (item.dealChange.symbol != "-") {
                        helper.setImageResource(R.id.ivPricePlus,R.mipmap.ic_plus_unselected)
                        helper.setImageResource(R.id.ivPriceMinus,R.mipmap.ic_minus_selected)
                        updateResult(item.dealChange.normal,
                            item.dealChange.extra,
                            helper.layoutPosition - 1,
                            "-",
                            item.dealChange.mode!!,
                            helper.getView(R.id.tvPriceResult))
                    }
                }
            }
        }

    }

    /**
     * Maps the type codes "1" to "6" to commission and receivable labels; any other code gives an
     * empty label, and the editable rows then show only the prefix "原".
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

    // Stores the edited values in the item and shows normal ± (deal price × percent / 100)
    private fun updateResult(normal: String?, extra: String?, position: Int, symbol: String?, mode: String, resultView: TextView) {
        // These three writes happen before the input check, so partial input such as an empty
        // percent field is still kept in the item.
        data[position].dealChange.normal = normal
        data[position].dealChange.extra = extra
        data[position].dealChange.symbol = symbol

        // The item's result is only updated when normal, extra and the deal price are all
        // non-empty. Otherwise only the view shows "0.00", and the item's stored result keeps its
        // earlier value.
        if (!normal.isNullOrEmpty() && !extra.isNullOrEmpty() && !dealInfoUpdateBean.deal_price.isNullOrEmpty()) {
            val change = dealInfoUpdateBean.deal_price!!.toDouble() * extra!!.toDouble() / 100f
            // With normal "100" and change 3000, a "+" or missing symbol gives 3100.
            val price = if (symbol.isNullOrEmpty() || symbol == "+") {
                normal!!.toDouble() + change
            } else if (mode == "1") {
                normal!!.toDouble() - change
            } else {
                change - normal!!.toDouble()
            }
            // The same two-decimal text is stored in the item and shown, so convert can show it
            // again when the row is rebound.
            data[position].dealChange.result = NumberUtil.formatDecimal(price, 2)
            resultView.text = NumberUtil.formatDecimal(price, 2)
        } else {
            resultView.text = "0.00"
        }
    }
}
