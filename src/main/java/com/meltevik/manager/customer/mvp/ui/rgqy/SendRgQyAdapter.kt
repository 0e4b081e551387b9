/*
 * Binds each SendRgQyHouseBean to an item_send_rgqy row and writes field edits straight back into
 * the adapter's data list. convert fills the views from the bean, and text watchers copy edits of
 * price, block, unit, house number, area and house type into data at layoutPosition - 1, so
 * adapter position 0 is not a data row. titleStr picks the voucher label, the house-type wording
 * and whether the date row shows. Each row also hosts a three-column AddRgQyAdapter grid over
 * querendan_note, which convert keeps ending in one empty slot.
 */
package com.meltevik.manager.customer.mvp.ui.rgqy

import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder

import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.ext.formatArea
import com.meltevik.commonsdk.ext.formatPriceTwoDecimal
import com.meltevik.commonsdk.utils.MoneyInputFilter
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.widgets.DefaultTextWatcher
import com.meltevik.commonsdk.widgets.ThreeItemLRNoDecoration
import com.meltevik.commonsdk.widgets.XEditText
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.mvp.model.entity.SendRgQyHouseBean
import com.meltevik.manager.customer.mvp.ui.adapter.AddRgQyAdapter

import java.util.ArrayList

/**
 * 发起认购/签约/草签的房源信息列表，文案随 titleStr 变化
 */
class SendRgQyAdapter(data: ArrayList<SendRgQyHouseBean>, private val activity: AppCompatActivity,
                      private val titleStr: String) :
        BaseModelAdapter<SendRgQyHouseBean>(R.layout.item_send_rgqy, data) {

    /**
     * A single filter instance is shared by every row's price field, configured once in init to
     * allow two decimal places and at most 9999999999.99.
     */
    private var monInputFilterPrice = MoneyInputFilter()

    init {
        monInputFilterPrice.setDecimalLength(2)
        monInputFilterPrice.setMaxValue(9999999999.99)
    }

    /**
     * Runs on every bind, including when a recycled view is rebound, so each visible state is set
     * explicitly in both branches of every condition.
     */
    override fun convert(helper: BaseViewHolder?, item: SendRgQyHouseBean) {
        super.convert(helper, item)
        //申报日期
        val rgDate = helper?.getView<LinearLayout>(R.id.rg_date)
        //楼栋
        val blockNumberEt = helper?.getView<EditText>(R.id.et_block_number)
        //单元
        val unitNumberEt = helper?.getView<EditText>(R.id.et_unit_number)
        //房号
        val houseNumberEt = helper?.getView<EditText>(R.id.et_house_number)
        //成交价
        val housePriceEt = helper?.getView<XEditText>(R.id.et_house_price)
        //建筑面积
        val houseAreaEt = helper?.getView<XEditText>(R.id.et_house_area)
        //户型
        val houseTypeEt = helper?.getView<XEditText>(R.id.et_house_type)
        // This label above the house-type field is reworded below according to titleStr.
        val houseTypeHintTv = helper?.getView<TextView>(R.id.tv_hint_house_type)
        //奖励项目选择的说明
        val tvRewardDes = helper?.getView<TextView>(R.id.tv_reward_des)
        val checkIv = helper?.getView<ImageView>(R.id.iv_check)

        // Replaces any filters on the price field with the shared money filter, so typed prices
        // obey its decimal and maximum limits.
        housePriceEt?.filters = arrayOf(monInputFilterPrice)

        val grant_deal_reward_id = item.grant_deal_reward_id
        // With this helper, setGone(id, true) shows a view and false hides it, so the reward
        // section and its prize text appear only when the bean has a reward id.
        if (grant_deal_reward_id.isNullOrEmpty()) {
            helper?.setGone(R.id.ll_prize_send,false)
        } else {
            tvRewardDes?.text = item.prize
            helper?.setGone(R.id.ll_prize_send,true)
        }

        //单选选中逻辑
        if (item.isSelect == true){
            // A null isSelect counts as unselected.
            checkIv?.setImageResource(R.mipmap.ic_single_select)
        }else{
            checkIv?.setImageResource(R.mipmap.graph_nor)
        }

        // The price watcher is attached before the texts are set below, so the formatted price set
        // there also passes through this watcher back into the bean.
        housePriceEt?.addTextChangedListener(object : DefaultTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                val temp = editable.toString()
                // Maps the holder back to its bean by subtracting one: the first data row sits at
                // layout position 1 and edits land in data[0].
                data[helper!!.layoutPosition - 1].price = temp
                if (temp.isEmpty()) {
                    // An emptied price field gets its prompt hint back.
                    housePriceEt.hint = "请输入成交价格"
                }
            }
        })

         helper?.apply {
             // A null or empty price gives an empty field, and any other price goes through
             // formatPriceTwoDecimal; a null area is passed to formatArea as an empty string. The
             // delete control shows on every row except layout position 1, and ticketSwitch is
             // checked and then hidden.
             setText(R.id.et_house_price,if (item.price.isNullOrEmpty()) "" else
                 (item.price ?: "").formatPriceTwoDecimal())
                     ?.setText(R.id.et_house_area,(item.building_area ?: "").formatArea())
                     ?.setText(R.id.et_block_number,item.block_number)
                     ?.setText(R.id.et_unit_number,item.unit_number)
                     ?.setText(R.id.et_house_number,item.house_number)
                     ?.setText(R.id.et_house_type,item.house_model)
                     ?.setText(R.id.tv_rg_date,if (item.submit_date.isNullOrEmpty())"请选择" else item.submit_date)
                     ?.setChecked(R.id.ticketSwitch,true)
                     //仅当 supple_type 为 0 时显示附件列表
                     ?.setGone(R.id.rv_deal,item.supple_type == "0")
                     ?.setGone(R.id.ll_delete,layoutPosition != 1)
                     ?.addOnClickListener(R.id.tv_yt)
                     ?.addOnClickListener(R.id.ticketSwitch)
                     ?.addOnClickListener(R.id.tvTicketName)
                     ?.addOnClickListener(R.id.tv_rg_date)
                     ?.addOnClickListener(R.id.ll_delete)
                     ?.addOnClickListener(R.id.ll_prize_send)
                     ?.setGone(R.id.ticketSwitch,false)
        }

        // Without a property type, tv_yt shows a grey prompt; otherwise it shows
        // property_type_name in the normal font color.
        if (item.property_type.isNullOrEmpty()){
            helper?.setText(R.id.tv_yt,"请选择业态")
                    ?.setTextColor(R.id.tv_yt,ContextCompat.getColor(mContext, R.color.gray9f))
        }else{
            helper?.setText(R.id.tv_yt,item.property_type_name)
                    ?.setTextColor(R.id.tv_yt,ContextCompat.getColor(mContext, R.color.fontColor_4C556E))
        }

        // Only the two exact titles are matched, so any other titleStr falls to the draft-signing
        // wording; only the subscription flow shows the date row.
        if (titleStr == "发起认购") {
            helper?.setText(R.id.tvTicketName, "认购凭证")
            houseTypeHintTv?.text = "认购户型"
            houseTypeEt?.hint = "请输入认购户型"
            rgDate?.visibility = View.VISIBLE
        }else if (titleStr == "发起签约"){
            helper?.setText(R.id.tvTicketName,"签约凭证")
            houseTypeHintTv?.text = "签约户型"
            houseTypeEt?.hint = "请输入签约户型"
            rgDate?.visibility = View.GONE
        } else {
            houseTypeHintTv?.text = "草签户型"
            helper?.setText(R.id.tvTicketName,"草签凭证")
            houseTypeEt?.hint = "请输入草签户型"
            rgDate?.visibility = View.GONE
        }

        // Uses the same layoutPosition - 1 index as the price watcher to pick the bean it updates.
        blockNumberEt?.addTextChangedListener(object : DefaultTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                data[helper!!.layoutPosition - 1].block_number = editable.toString()
            }
        })

        unitNumberEt?.addTextChangedListener(object : DefaultTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                data[helper!!.layoutPosition - 1].unit_number = editable.toString()
            }
        })

        houseNumberEt?.addTextChangedListener(object : DefaultTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                data[helper!!.layoutPosition - 1].house_number = editable.toString()
            }
        })

        houseAreaEt?.addTextChangedListener(object : DefaultTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                data[helper!!.layoutPosition - 1].building_area = editable.toString()
            }
        })

        houseTypeEt?.addTextChangedListener(object : DefaultTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                data[helper!!.layoutPosition - 1].house_model = editable.toString()
            }
        })

        val recyclerView = helper?.getView<RecyclerView>(R.id.rv_deal)
        /**
         * 初始化RecyclerView
         */
        recyclerView?.layoutManager = GridLayoutManager(mContext, 3)
        // A recycled view keeps its decorations, so the count check adds the spacing only on its
        // first bind, while the GridLayoutManager is replaced on every bind.
        if (recyclerView != null && recyclerView.itemDecorationCount == 0) {
            // Converts 4 dp into pixels for the gap between grid cells.
            val space = UtilTools.dip2px(mContext, 4f)
            recyclerView.addItemDecoration(ThreeItemLRNoDecoration(space))
        }
        /**
         * 按需添加，最后一项为空
         */
       if (item.querendan_note.isNotEmpty()) {
            if (item.querendan_note.isNotEmpty()) {
                // Appends the placeholder only when the last entry is non-empty, so the list ends
                // with exactly one "": ["a"] becomes ["a", ""], and ["a", ""] stays unchanged.
                if (item.querendan_note[item.querendan_note.size - 1].length > 0) {
                    item.querendan_note.add("")
                }
            }
        } else {
            // An empty list becomes [""], a single empty slot.
            item.querendan_note.add("")
        }
        /**
         * 图片大于9张，截去第10张
         */
        if (item.querendan_note.size > 9) {
            // Removes only index 9. Nine images plus the placeholder make ten entries, so dropping
            // the tenth removes the empty slot and leaves nine images.
            item.querendan_note.removeAt(9)
        }
        // The nested grid receives the bean's note list and the row's data index, computed as
        // adapterPosition minus one.
        recyclerView?.adapter = AddRgQyAdapter(item.querendan_note, helper!!.adapterPosition - 1)
    }
}
