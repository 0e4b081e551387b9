/*
 * Binds a list of MultipleDealDetail items into three row kinds: type 0 shows one commission or
 * receivable amount, type 1 shows the adjustment reason, subscription dates, voucher images and
 * any rejection, and type 2 shows one step of the flow record timeline. Every item carries the
 * whole dealDetail plus indexDealInfo, which selects the deal_info entry for type 0 and the record
 * entry for type 2, so many rows read from one shared dealDetail. modify_type is fixed at
 * construction. It picks the type 0 layout in init and decides how convert labels and formats
 * amounts.
 */
package com.meltevik.manager.customer.mvp.ui.adapter

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.bean.PhotoBean
import com.meltevik.commonsdk.ui.PhotoActivity
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.mvp.model.entity.MultipleDealDetail
import com.meltevik.manager.customer.mvp.model.entity.Record

/**
 * modify_type:2 佣金调整 ；3：成交明细录入
 */
class MultipleDealModifyDetailAdapter(val context: Context, val modify_type: String, list: ArrayList<MultipleDealDetail>)
    : BaseMultiItemQuickAdapter<MultipleDealDetail, BaseViewHolder>(list) {
    /**
     * Item type 0 gets a layout only when modify_type is "2" or "3"; types 1 and 2 use the same
     * layouts in both modes.
     */
    init {
        if (modify_type == "2") {
            addItemType(0, R.layout.item_deal_deal)//佣金调整
        } else if (modify_type == "3") {
            addItemType(0, R.layout.item_deal_date_deal)//成交明细录入
        }
        addItemType(1, R.layout.item_deal_reason)

        addItemType(2, R.layout.item_multi_deal_record)

    }

    override fun convert(holder: BaseViewHolder?, item: MultipleDealDetail?) {
        val dealDetail = item!!.dealDetail
        val record: List<Record>? = dealDetail?.record
        // Dispatches on the item type that each MultipleDealDetail reports for itself, matched
        // against the layouts registered in init.
        when (holder?.itemViewType) {
            0 -> {
                if (modify_type == "2") {//佣金调整
                    /**
                     * modified字段: 0-未调整的金额; 1-已变更;
                     */
                    val deal = dealDetail?.deal_info?.get(item.indexDealInfo)
                    // In commission adjustment mode a changed entry gets a label prefixed with 原
                    // and shows the original and latest amounts as raw strings. An unchanged entry
                    // gets a label ending in （未调整） and hides the latest row. Values of modified
                    // other than "0" or "1" bind nothing.
                    if (deal?.modified == "1") {//已变更
                        // Only types 1 to 6 set a label; any other type leaves tv_hint_original as
                        // it is.
                        if (deal.type == "1") {
                            holder.setText(R.id.tv_hint_original, "原正常佣金")
                        } else if (deal.type == "2") {
                            holder.setText(R.id.tv_hint_original, "原提前佣金")
                        } else if (deal.type == "3") {
                            holder.setText(R.id.tv_hint_original, "原尾款佣金")
                        } else if (deal.type == "4") {
                            holder.setText(R.id.tv_hint_original, "原佣跳点金")
                        } else if (deal.type == "5") {
                            holder.setText(R.id.tv_hint_original, "原正常应收")
                        } else if (deal.type == "6") {
                            holder.setText(R.id.tv_hint_original, "原跳点应收")
                        }

                        /**
                         * latest                   最新成交算
                         * modified                 0-未编辑；1-已编辑
                         *
                         * original                 原成交算
                         * type                     1-正常佣金；2-提前佣金；3-尾款佣金；4-佣跳点金；5-正常应收；6-跳点应收；
                         */
                        holder.setText(R.id.tv_original_org_deal, deal.original)//原成交算
                        holder.setText(R.id.tv_latest_deal, deal.latest)//最新成交算
                        // setGone with true makes the view visible, so the latest amount and its
                        // hint appear only for changed entries.
                        holder.setGone(R.id.tv_latest_deal, true)//最新成交算
                        holder.setGone(R.id.tv_hint_latest, true)//最新成交算
                    } else if (deal?.modified == "0") {//未调整的金额
                        if (deal.type == "1") {
                            holder.setText(R.id.tv_hint_original, "正常佣金（未调整）")
                        } else if (deal.type == "2") {
                            holder.setText(R.id.tv_hint_original, "提前佣金（未调整）")
                        } else if (deal.type == "3") {
                            holder.setText(R.id.tv_hint_original, "尾款佣金（未调整）")
                        } else if (deal.type == "4") {
                            holder.setText(R.id.tv_hint_original, "跳点佣金（未调整）")
                        } else if (deal.type == "5") {
                            holder.setText(R.id.tv_hint_original, "正常应收（未调整）")
                        } else if (deal.type == "6") {
                            holder.setText(R.id.tv_hint_original, "跳点应收（未调整）")
                        }
                        /**
                         * latest                   最新成交算
                         * modified                 0-未编辑；1-已编辑
                         * original                 原成交算
                         * type                     1-正常佣金；2-提前佣金；3-尾款佣金；4-佣跳点金；5-正常应收；6-跳点应收；
                         */
                        holder.setText(R.id.tv_original_org_deal, deal.original)//原成交算
                        // Passing false sets both views to GONE, hiding the latest amount for an
                        // unchanged entry.
                        holder.setGone(R.id.tv_latest_deal, false)//最新成交算
                        holder.setGone(R.id.tv_hint_latest, false)//最新成交算

                    }
                } else if (modify_type == "3") {//成交明细录入，灰显字体，未修改过的不显示最新变更金额
                    /**
                     * 0：表示原有数据
                     * 1：表示已修改数据
                     */
                    val deal = dealDetail?.deal_info?.get(item.indexDealInfo)
                    // In detail entry mode a changed entry shows both amounts formatted to two
                    // decimals with 调整前 and 调整后 suffixes, with the original greyed. An unchanged
                    // entry shows only the original with 元 and hides the latest row. The type 4
                    // label differs between changed rows (佣跳点金) and unchanged rows (跳点佣金).
                    if (deal?.modified == "1") {//已变更
                        if (deal.type == "1") {
                            holder.setText(R.id.tv_hint_original, "正常佣金")
                        } else if (deal.type == "2") {
                            holder.setText(R.id.tv_hint_original, "提前佣金")
                        } else if (deal.type == "3") {
                            holder.setText(R.id.tv_hint_original, "尾款佣金")
                        } else if (deal.type == "4") {
                            holder.setText(R.id.tv_hint_original, "佣跳点金")
                        } else if (deal.type == "5") {
                            holder.setText(R.id.tv_hint_original, "正常应收")
                        } else if (deal.type == "6") {
                            holder.setText(R.id.tv_hint_original, "跳点应收")
                        }
                        /**
                         * latest                   最新成交算
                         * modified                 0-未编辑；1-已编辑
                         *
                         * original                 原成交算
                         * type                     1-正常佣金；2-提前佣金；3-尾款佣金；4-佣跳点金；5-正常应收；6-跳点应收；
                         */

                        if (deal!!.original!!.isNotEmpty()) {
                            // For example, an original of "1234.5" becomes 1234.50 and is shown as
                            // "1234.50元  (调整前)"; an empty string shows "-  (调整前)" instead.
                            val doubleOriginal = deal.original?.toDouble()
                            val price = String.format("%.2f", doubleOriginal)
                            holder.setText(R.id.tv_original_org_deal, "$price" + "元  (调整前)")//成交算,调整前

                        } else {
                            holder.setText(R.id.tv_original_org_deal, "-  (调整前)")//成交算,调整前
                        }
                        holder.setTextColor(R.id.tv_original_org_deal, context.resources.getColor(R.color.fontColor_999EAD))//调整前金额灰显
                        // The latest row is made visible before its text is written;
                        // tv_hint_latest is not touched in this mode.
                        holder.setGone(R.id.tv_latest_deal, true)//最新成交算

                        // The latest amount is formatted the same way, e.g. "800" is shown as
                        // "800.00元  (调整后)", and an empty string is shown as "-  (调整后)".
                        if (deal.latest!!.isNotEmpty()) {
                            val doubleLatest = deal.latest?.toDouble()
                            val price = String.format("%.2f", doubleLatest)
                            holder.setText(R.id.tv_latest_deal, "$price" + "元  (调整后)")//最新成交算,调整后

                        } else {
                            holder.setText(R.id.tv_latest_deal, "-  (调整后)")//最新成交算,调整后,
                        }

                    } else if (deal?.modified == "0") {//未变更
                        if (deal.type == "1") {
                            holder.setText(R.id.tv_hint_original, "正常佣金")
                        } else if (deal.type == "2") {
                            holder.setText(R.id.tv_hint_original, "提前佣金")
                        } else if (deal.type == "3") {
                            holder.setText(R.id.tv_hint_original, "尾款佣金")
                        } else if (deal.type == "4") {
                            holder.setText(R.id.tv_hint_original, "跳点佣金")
                        } else if (deal.type == "5") {
                            holder.setText(R.id.tv_hint_original, "正常应收")
                        } else if (deal.type == "6") {
                            holder.setText(R.id.tv_hint_original, "跳点应收")
                        }
                        /**
                         * latest                   最新成交算
                         * modified                 0-未编辑；1-已编辑
                         * original                 原成交算
                         * type                     1-正常佣金；2-提前佣金；3-尾款佣金；4-佣跳点金；5-正常应收；6-跳点应收；
                         */
                        if (deal!!.original!!.isNotEmpty()) {
                            // Unchanged entries drop the suffix: "1234.5" is shown as "1234.50元",
                            // and an empty string is shown as "-".
                            val doubleOriginal = deal.original?.toDouble()
                            val price = String.format("%.2f", doubleOriginal)
                            holder.setText(R.id.tv_original_org_deal, "$price" + "元")//成交算
                        } else {
                            holder.setText(R.id.tv_original_org_deal, "-")//成交算
                        }
                        holder.setGone(R.id.tv_latest_deal, false)//最新成交算
                    }
                }
            }
            1 -> {
                // Type 1 reads only dealDetail fields; indexDealInfo is not used in this branch.
                holder.setText(R.id.tv_modify_reason, dealDetail?.modify_reason)//调整原因
                val ivDeal = holder.getView<ImageView>(R.id.iv_deal_pic)
                val ivMore = holder.getView<ImageView>(R.id.iv_many_pic_deal)
                val lyDateReason = holder.getView<LinearLayout>(R.id.ly_rg_date_reason)
                val rg_original = holder.getView<TextView>(R.id.tv_rengou_date_original)
                val rg_latest = holder.getView<TextView>(R.id.tv_rengou_date_latest)
                // Both subscription dates are written in every mode, but their container is made
                // visible only in detail entry mode.
                rg_original.text = "${dealDetail?.rengou_date_original}" + "  (调整前)"
                rg_latest.text = "${dealDetail?.rengou_date_latest}" + "  (调整后)"
                if (modify_type == "3") {
                    lyDateReason.visibility = View.VISIBLE//只有成交明细录入才显示认购日期
                }
                //凭证
                if (!dealDetail?.modify_voucher.isNullOrEmpty()) {
                    // Only the first voucher URL is loaded into ivDeal, center-cropped, with the
                    // square placeholder shown while loading and on error.
                    Glide.with(mContext)
                            .setDefaultRequestOptions(RequestOptions().placeholder(R.mipmap.ic_place_square_120).error(R.mipmap.ic_place_square_120).centerCrop()).load(dealDetail?.modify_voucher?.get(0)).into(ivDeal)
                }
                //凭证更多
                if (dealDetail?.modify_voucher?.size == 1) {//为 1  有凭证 ， 只显示第一张
                    ivMore.visibility = View.GONE
                }
                // The more-pictures indicator shows only for two or more vouchers, e.g. size 3
                // makes it visible and size 1 hides it; a null or empty list leaves it as it is.
                if ((dealDetail?.modify_voucher?.size ?: 0) > 1) {
                    ivMore.visibility = View.VISIBLE
                }

                // Tapping the image wraps every voucher URL in a PhotoBean and opens PhotoActivity
                // with the whole list under the extra "BUNDLE_1". The listener is replaced on each
                // bind, so it always reads the dealDetail of the row currently bound.
                ivDeal.setOnClickListener {
                    val list = arrayListOf<PhotoBean>()
                    dealDetail?.modify_voucher?.forEach {
                        val photo = PhotoBean()
                        photo.imgUrl = it
                        list.add(photo)
                    }
                    mContext.startActivity(Intent(mContext, PhotoActivity::class.java).putExtra("BUNDLE_1", list))
                }
                // The rejection block is hidden when refuse_time is empty. Otherwise the reason
                // line is hidden when refuse_reason is empty, and the rejection date is written in
                // every case.
                if (dealDetail?.refuse_time.isNullOrEmpty()) {
                    holder.setGone(R.id.ly_reject_deal_reason, false)
                } else {//驳回原因
                    if (dealDetail?.refuse_reason.isNullOrEmpty()) {
                        holder.setGone(R.id.ly_reject_reason, false)//驳回原因
                    } else {
                        holder.setText(R.id.tv_reject_reason, dealDetail?.refuse_reason)//驳回原因
                    }
                    holder.setText(R.id.tv_reject_date, dealDetail?.refuse_time)//驳回日期

                }

            }
            2 -> {
                // Type 2 treats indexDealInfo as a position in dealDetail.record.
                val deal = record?.get(item.indexDealInfo)
                holder.setText(R.id.tv_flow_record, deal?.flow)
                // A step without notes is drawn as pending: grey icon, grey dividers and grey
                // text, with the name and date hidden.
                if (deal?.notes.isNullOrEmpty()) {
                    holder.setImageResource(R.id.iv_flow_log, R.mipmap.steps_gary)
                    holder.setBackgroundColor(R.id.view_deal_record_top, mContext.resources.getColor(R.color.color_F5F7FC))
                    holder.setBackgroundColor(R.id.view_deal_record_bottom, mContext.resources.getColor(R.color.color_F5F7FC))
                    val tvFlow = holder.getView<TextView>(R.id.tv_flow_record)
                    // The TextView's original text colors are stored in its tag once, before
                    // greying, so the noted branch can restore them when this recycled holder
                    // later binds a step with notes.
                    if (tvFlow.tag == null) tvFlow.tag = tvFlow.textColors
                    holder.setTextColor(R.id.tv_flow_record, mContext.resources.getColor(R.color.fontColor_999EAD))
                    holder.setGone(R.id.tv_name_record, false)
                    holder.setGone(R.id.tv_date_record, false)
                } else {
                    /**
                     * 1、判断最后
                     * 1.1：不是最后更改颜色
                     * 1.2：不高亮
                     * 2、判断有无数据
                     * 2.1：有数据的展示，无数据不展示
                     */

                    val dealDetail = item.dealDetail

                    // 最后一条有备注的记录的位置
                    val lastIndex = dealDetail?.record?.indexOfLast { !it.notes.isNullOrEmpty() }
                    // The bottom divider is grey under the last step that has notes and blue under
                    // earlier ones. For example, notes on records 0 and 1 but not on record 2 give
                    // lastIndex 1, so record 0 gets a blue bottom and record 1 a grey one. Because
                    // this step has notes, lastIndex is at least 0 here.
                    if (lastIndex != null && item.indexDealInfo == lastIndex) {
                        holder.setBackgroundColor(R.id.view_deal_record_bottom, mContext.resources.getColor(R.color.color_F5F7FC))
                    } else {
                        holder.setBackgroundColor(R.id.view_deal_record_bottom, mContext.resources.getColor(R.color.color_CDDAFE))
                    }

                    holder.setImageResource(R.id.iv_flow_log, R.mipmap.steps_blue)
                    holder.setBackgroundColor(R.id.view_deal_record_top, mContext.resources.getColor(R.color.color_CDDAFE))
                    // notes is read as a pair: the first entry is shown as the name and the second
                    // as the date.
                    holder.setText(R.id.tv_name_record, deal!!.notes?.get(0))
                    holder.setText(R.id.tv_date_record, deal.notes?.get(1))
                    val tvFlow = holder.getView<TextView>(R.id.tv_flow_record)
                    (tvFlow.tag as? ColorStateList)?.let { tvFlow.setTextColor(it) }
                    holder.setGone(R.id.tv_name_record, true)
                    holder.setGone(R.id.tv_date_record, true)
                }


                //判断分割线显示：只有一条时都不显示，第一条不显示顶部，最后一条不显示底部
                if ((record?.size ?: 0) <= 1) {
                    // These visibility calls run after the colors above and override them.
                    // setVisible(false) keeps the divider's space. For example, with three records
                    // index 0 loses its top divider, index 2 loses its bottom divider, and index 1
                    // keeps both.
                    holder.setVisible(R.id.view_deal_record_top, false)
                    holder.setVisible(R.id.view_deal_record_bottom, false)
                } else {
                    if (item.indexDealInfo == 0) {//第一条不显示顶部分割线
                        holder.setVisible(R.id.view_deal_record_top, false)
                        holder.setVisible(R.id.view_deal_record_bottom, true)
                    } else if (item.indexDealInfo == (record?.size ?: 0) - 1) {//最后一条不显示底部分割线
                        holder.setVisible(R.id.view_deal_record_top, true)
                        holder.setVisible(R.id.view_deal_record_bottom, false)
                    } else {
                        holder.setVisible(R.id.view_deal_record_top, true)
                        holder.setVisible(R.id.view_deal_record_bottom, true)
                    }
                }
            }
        }
    }
}
