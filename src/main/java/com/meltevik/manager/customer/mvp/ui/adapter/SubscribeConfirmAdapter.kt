/*
 * Binds each SubscribeConfirmModel to an editable deal-confirmation row and writes the user's
 * edits straight back into the adapter's data list. convert fills the views from the model. It
 * then installs listeners on the price, block, unit, house, area and type fields that update the
 * model at layoutPosition minus one, so layout position 1 maps to data[0]. Typing a price also
 * rebuilds the nested deal-change list and recomputes each DealChange result through updateResult.
 * customerDealType, fixed at construction, picks the labels and whether the ticket switch and
 * delete button appear.
 */
package com.meltevik.manager.customer.mvp.ui.adapter

import android.graphics.Bitmap
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.ext.replaceTextWatcher
import com.meltevik.commonsdk.utils.MoneyInputFilter
import com.meltevik.commonsdk.utils.NumberUtil
import com.meltevik.commonsdk.utils.StringUtil
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.widgets.DefaultTextWatcher
import com.meltevik.commonsdk.widgets.ThreeItemLRNoDecoration
import com.meltevik.commonsdk.widgets.XEditText
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.mvp.model.entity.DealChange
import com.meltevik.manager.customer.mvp.model.entity.SubscribeConfirmModel

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * customerDealType defaults to "0"; any value other than "0" to "3" is rendered exactly like "0".
 */
class SubscribeConfirmAdapter(data: ArrayList<SubscribeConfirmModel>, private val customerDealType: String = "0") : BaseModelAdapter<SubscribeConfirmModel>(R.layout.item_subscribe_confirm, data) {


    /**
     * One filter instance is shared by every row's price field; it allows at most two decimal
     * places and caps the value at 9.99999999999e9.
     */
    private var monInputFilterPrice: MoneyInputFilter = MoneyInputFilter().apply {
        this.setDecimalLength(2)
        this.setMaxValue(9.99999999999e9)
    }


    /**
     * Runs for every bound row, including reused views, so each view state set here is set on both
     * branches of its condition to avoid showing another row's values.
     */
    override fun convert(helper: BaseViewHolder?, item: SubscribeConfirmModel) {
        super.convert(helper, item)
        // The deal-change block is visible only when the model has both deal-change entries and a
        // price; if either is missing it is gone.
        helper?.setGone(R.id.viewDealChange, !(item.modify_param.isNullOrEmpty() || item.price.isNullOrEmpty()))
        val etBlockNumber = helper!!.getView<EditText>(R.id.et_block_number)
        val etUnitNumber = helper?.getView<EditText>(R.id.et_unit_number)
        val etHouseNumber = helper?.getView<EditText>(R.id.et_house_number)
        val etHousePrice = helper?.getView<XEditText>(R.id.et_house_price)
        val etHouseArea = helper?.getView<XEditText>(R.id.et_house_area)
        val tvHintHouseType = helper?.getView<TextView>(R.id.tv_hint_house_type)
        val etHouseType = helper?.getView<XEditText>(R.id.et_house_type)
        val tvRewardDes = helper?.getView<TextView>(R.id.tv_reward_des)
        val ivCheck = helper?.getView<ImageView>(R.id.iv_check)
        val dealChangeRecycler = helper?.getView<RecyclerView>(R.id.dealChangeRecycler)
        dealChangeRecycler?.layoutManager = LinearLayoutManager(mContext)
        item.modify_param?.let {
            dealChangeRecycler?.adapter = SubscribeDealChangeAdapter(price = item.price, data = it)
        }

        // Assigning a new array replaces any filters the price field already had with just the
        // shared money filter.
        etHousePrice?.filters = arrayOf(monInputFilterPrice)
        // The prize row and its description are shown only for models that carry a non-empty bpid.
        if (item.bpid?.isNotEmpty() == true) {
            tvRewardDes?.text = item.prize
            helper?.setGone(R.id.ll_prize_send, true)
        } else {
            helper?.setGone(R.id.ll_prize_send, false)
        }

        if (item.isSelect == true) {
            ivCheck?.setImageResource(R.mipmap.ic_single_select)
        } else {
            ivCheck?.setImageResource(R.mipmap.graph_nor)
        }

        // Installed before the setText call further down, so setting the stored price fires this
        // watcher during binding and initialises the formatted label, padding and text size.
        etHousePrice?.replaceTextWatcher(object : DefaultTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Despite its name, position holds the row's model; the minus one shifts layout
                // positions onto data indexes.
                val position = this@SubscribeConfirmAdapter.data[helper!!.layoutPosition - 1]
                position.price = s.toString()
                // Visibility is re-evaluated with the same rule as at bind time, using the item
                // captured when the row was bound.
                helper?.setGone(R.id.viewDealChange, !(item.modify_param.isNullOrEmpty() || item.price.isNullOrEmpty()))
                val subscribeDealChangeModels = this@SubscribeConfirmAdapter.data[helper.layoutPosition - 1].modify_param
                if (subscribeDealChangeModels != null) {
                    dealChangeRecycler?.adapter = SubscribeDealChangeAdapter(s.toString(), subscribeDealChangeModels)
                    // Writes each recomputed result back into the model's own DealChange entries,
                    // using the price just stored.
                    subscribeDealChangeModels.forEachIndexed { index, dealChange ->
                        this@SubscribeConfirmAdapter.data[helper.layoutPosition - 1].modify_param!![index].result = updateResult(dealChange, this@SubscribeConfirmAdapter.data[helper.layoutPosition - 1].price)

                    }
                }

                // An empty field restores the hint, hides the formatted label, clears the padding
                // and drops to 16sp text.
                if (s.toString().isEmpty()) {
                    helper?.setGone(R.id.tvPriceShow, false)
                    etHousePrice.hint = "请输入成交价格"
                    etHousePrice.setPadding(0, 0, 0, 0)
                    etHousePrice.textSize = 16F
                } else {
                    // The label keeps as many decimals as the user has typed: "12.34" shows two,
                    // "12.5" shows one, and "12." is formatted with none plus an appended dot so
                    // the trailing point stays visible while typing.
                    if (s.toString().contains(".")) {
                        val split = s.toString().split(".")
                        if (split[1].length == 2) {
                            helper?.setText(R.id.tvPriceShow, NumberUtil.formatDecimal(s.toString().toDouble(), 2))
                        } else if (split[1].length == 1) {
                            helper?.setText(R.id.tvPriceShow, NumberUtil.formatDecimal(s.toString().toDouble(), 1))
                        } else {
                            helper?.setText(R.id.tvPriceShow, NumberUtil.formatDecimal(s.toString().toDouble(), 0) + ".")

                        }
                    } else {
                        helper?.setText(R.id.tvPriceShow, NumberUtil.formatDecimal(s.toString().toDouble(), 0))
                    }
                    helper?.setGone(R.id.tvPriceShow, true)

                    // Seven or more characters get 20dp of left padding instead of 15dp; the right
                    // padding is 10dp either way.
                    if (etHousePrice?.text!!.length >= 7) {
                        etHousePrice.setPadding(UtilTools.dip2px(mContext, 20f), 0, UtilTools.dip2px(mContext, 10f), 0)
                    } else {
                        etHousePrice.setPadding(UtilTools.dip2px(mContext, 15f), 0, UtilTools.dip2px(mContext, 10f), 0)
                    }
                    etHousePrice.textSize = 22F
                }


            }
        })


        // The ticket switch is checked and the voucher row visible only when supple_type is "0";
        // otherwise setVisible makes the row invisible but keeps its space, unlike the setGone
        // calls.
        helper?.setText(R.id.et_house_price, item.price)
                ?.setText(R.id.et_house_area, item.area)
                ?.setText(R.id.et_block_number, item.block_number)
                ?.setText(R.id.et_unit_number, item.unit_number)
                ?.setText(R.id.et_house_number, item.house_number)
                ?.setText(R.id.et_house_type, item.house_type)
                ?.setText(R.id.tvChangeInfo, item.modify_reason)
                ?.setChecked(R.id.ticketSwitch, item.supple_type == "0")
                ?.setVisible(R.id.ll_deal_ticket, item.supple_type == "0")
                ?.setGone(R.id.rlChangeReason, !item.modify_reason.isNullOrEmpty())
                ?.setGone(R.id.ivChangeMore, !(item.dealChangeImg.isNullOrEmpty() || item.dealChangeImg!!.size <= 1))
                ?.addOnClickListener(R.id.tv_yt)
                ?.addOnClickListener(R.id.ticketSwitch)
                ?.addOnClickListener(R.id.ivModify)
                ?.addOnClickListener(R.id.ivChangePic)
                ?.addOnClickListener(R.id.ll_delete)
                ?.addOnClickListener(R.id.ll_prize_send)


        // The voucher row gets a click listener only in the case where it is visible, supple_type
        // "0".
        if (item.supple_type == "0") {
            helper?.addOnClickListener(R.id.ll_deal_ticket)
        }

        // Only the first change image is loaded, centre-cropped with 16px rounded corners and a
        // placeholder shown while it loads.
        item.dealChangeImg?.firstOrNull()?.let { image ->
            val ivChangePic = helper!!.getView<ImageView>(R.id.ivChangePic)
            val options = RequestOptions().placeholder(R.mipmap.image_default_104)
                    .transform(MultiTransformation<Bitmap>(CenterCrop(), RoundedCornersTransformation(16, 0)))
            Glide.with(mContext)
                    .load(image)
                    .apply(options)
                    .into(ivChangePic)
        }


        val rvDeal = helper?.getView<RecyclerView>(R.id.rv_deal)
        rvDeal?.layoutManager = GridLayoutManager(mContext, 3)
        // The spacing decoration is added only when the RecyclerView has none, so rebinding a
        // reused row does not stack another decoration each time.
        if (rvDeal?.itemDecorationCount == 0) {
            rvDeal.addItemDecoration(ThreeItemLRNoDecoration(UtilTools.dip2px(mContext, 4f)))
        }
        // The inner adapter receives the notes list and this row's data index, adapterPosition
        // minus one.
        rvDeal?.adapter = AddRgQyAdapter(item.querendan_note, helper!!.adapterPosition - 1)

        // An empty category shows a grey prompt; a set one shows the category name in the normal
        // font colour.
        if (TextUtils.isEmpty(item.category_name)) {
            helper!!.setText(R.id.tv_yt, "请选择业态")?.setTextColor(R.id.tv_yt, mContext.resources.getColor(R.color.gray9f))
        } else {
            helper!!.setText(R.id.tv_yt, item.category_name)?.setTextColor(R.id.tv_yt, mContext.resources.getColor(R.color.fontColor_4C556E))
        }


        // "0" and "1" differ only in subscription versus signing wording; both show the ticket
        // switch and hide delete on the first row, layout position 1. "2" and "3" use the same
        // wording pair but hide both the switch and the delete button on every row.
        when (customerDealType) {
            "0" -> {
                helper.setText(R.id.tvTicketName, "认购凭证")
                helper.setGone(R.id.ticketSwitch, true)
                tvHintHouseType?.text = "认购户型"
                etHouseType?.hint = "请输入认购户型"
                helper.setGone(R.id.ll_delete, helper.layoutPosition != 1)
            }
            "1" -> {
                helper.setText(R.id.tvTicketName, "签约凭证")
                helper.setGone(R.id.ticketSwitch, true)
                tvHintHouseType?.text = "签约户型"
                etHouseType?.hint = "请输入签约户型"
                helper.setGone(R.id.ll_delete, helper.layoutPosition != 1)

            }
            "2" -> {
                helper.setText(R.id.tvTicketName, "认购凭证")
                helper.setGone(R.id.ticketSwitch, false)
                tvHintHouseType?.text = "认购户型"
                etHouseType?.hint = "请输入认购户型"
                helper.setGone(R.id.ll_delete, false)
            }
            "3" -> {
                helper.setText(R.id.tvTicketName, "签约凭证")
                helper.setGone(R.id.ticketSwitch, false)
                tvHintHouseType?.text = "签约户型"
                etHouseType?.hint = "请输入签约户型"
                helper.setGone(R.id.ll_delete, false)
            }
            else -> {
                helper.setText(R.id.tvTicketName, "认购凭证")
                helper.setGone(R.id.ticketSwitch, true)
                tvHintHouseType?.text = "认购户型"
                etHouseType?.hint = "请输入认购户型"
                helper.setGone(R.id.ll_delete, helper.layoutPosition != 1)
            }
        }



        // The block number is normalised only when focus leaves: the text is upper-cased, passed
        // through StringUtil.replaceStrs with an empty replacement, put back into the field and
        // then stored in the model.
        etBlockNumber?.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (!hasFocus) {
                    StringUtil.replaceStrs(etBlockNumber.text.toString().toUpperCase(), "").let {
                        etBlockNumber.setText(it)
                    }
                    data[helper.layoutPosition - 1].block_number = etBlockNumber.text.toString()
                }
            }

        }
        // Unlike the block number, these four fields are stored on every text change, without any
        // normalising.
        etUnitNumber?.replaceTextWatcher(object : DefaultTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                data[helper.layoutPosition - 1].unit_number = s.toString()
            }

        })
        etHouseNumber?.replaceTextWatcher(object : DefaultTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                data[helper.layoutPosition - 1].house_number = s.toString()
            }

        })
        etHouseArea?.replaceTextWatcher(object : DefaultTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                data[helper.layoutPosition - 1].area = s.toString()
            }

        })
        etHouseType?.replaceTextWatcher(object : DefaultTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                data[helper.layoutPosition - 1].house_type = s.toString()
            }

        })
    }

    /***
     * update result
     */
    private fun updateResult(change: DealChange, s: String?): String {
        // Computes a deal-change result from the entered price: extra is a percentage of the
        // price, combined with normal according to symbol and mode. With price 1000, extra 5 and
        // normal 200 the percentage part is 50; symbol "+" or empty gives "250.00", mode "1" gives
        // "150.00", and any other mode gives "-150.00".
        val normal = change.normal
        val extra = change.extra
        // A missing normal, extra or price short-circuits to "0.00" before any parsing.
        if (normal.isNullOrEmpty() || extra.isNullOrEmpty() || s.isNullOrEmpty())
            return "0.00"
        val price = s!!.toDouble()
        val result = price * extra.toDouble() / 100
        val formatDecimal = if (change.symbol.isNullOrEmpty() || change.symbol == "+")
            NumberUtil.formatDecimal(normal.toDouble() + result, 2)
        else {
            if (change.mode == "1") {
                NumberUtil.formatDecimal(normal.toDouble() - result, 2)
            } else {
                NumberUtil.formatDecimal(result - normal.toDouble(), 2)
            }

        }
        return formatDecimal
    }
}
