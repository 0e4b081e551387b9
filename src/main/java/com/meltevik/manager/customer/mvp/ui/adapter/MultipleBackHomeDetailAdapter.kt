/*
 * Binds a two-kind list for one return-home/refund detail: a summary row (type 1) with commission
 * amounts, reasons and proof photos, and one row per examine step (type 2) drawn as a vertical
 * timeline. Each list item carries the same backHomeDetail; a step row also carries an index that
 * picks its own entry out of examine_record. Step rows share the cached title colours in
 * titleColors, so a recycled row greyed out as pending can get its normal colour back. Tapping the
 * photo opens PhotoActivity with every proof URL.
 */
package com.meltevik.manager.customer.mvp.ui.adapter

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.bean.PhotoBean
import com.meltevik.commonsdk.ext.formatPrice
import com.meltevik.commonsdk.ui.PhotoActivity
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.mvp.model.entity.MultipleBackHomeDetail
import com.wuba.wmda.autobury.WmdaAgent
import java.io.Serializable

/**
 * The rows are built by the caller; item type 1 or 2 on each MultipleBackHomeDetail picks the
 * layout registered in init.
 */
class MultipleBackHomeDetailAdapter(val context: Context, list: ArrayList<MultipleBackHomeDetail>) : BaseMultiItemQuickAdapter<MultipleBackHomeDetail, BaseViewHolder>(list) {

    // title colours from the inflated layout, read on the first step row bound
    private var titleColors: ColorStateList? = null

    init {
        addItemType(1, R.layout.item_back_home_reason)
        addItemType(2, R.layout.item_multi_back_home_record)
    }

    /**
     * Branches on the holder's view type and writes every view on every bind, because rows are
     * recycled and would otherwise keep the values of an earlier item.
     */
    override fun convert(helper: BaseViewHolder?, detail: MultipleBackHomeDetail?) {

        val backHomeDetail = detail!!.backHomeDetail
        val examine_record = backHomeDetail?.examine_record
        when (helper?.itemViewType) {
            1 -> {
                val ivRefundContact = helper.getView<ImageView>(R.id.iv_refund_contact)
                val tvManyPicDeal = helper.getView<TextView>(R.id.tv_many_pic_deal)
                // A null amount becomes an empty string before formatPrice, and the unit 元 is
                // always appended.
                helper.setText(R.id.tv_deal_yf, "${(backHomeDetail?.total_commission_paid
                        ?: "").formatPrice()}元")
                helper.setText(R.id.tv_deal_ys, "${(backHomeDetail?.total_received_paid
                        ?: "").formatPrice()}元")
                helper.setText(R.id.tv_normal_commission, "${(backHomeDetail?.normal_commission_amount
                        ?: "").formatPrice()}元")
                // setGone(id, true) shows the view and false removes it, so each amount line
                // appears only when its amount is non-empty.
                helper.setGone(R.id.ly_normal_commission, !backHomeDetail?.normal_commission_amount.isNullOrEmpty())
                // The parenthetical step part is hidden on its own (next setGone), so an amount
                // line can show with or without it.
                helper.setText(R.id.tv_td_normal_commission, "(含跳点${(backHomeDetail?.normal_step_commission_amount
                        ?: "").formatPrice()}元)")
                helper.setGone(R.id.tv_td_normal_commission, !backHomeDetail?.normal_step_commission_amount.isNullOrEmpty())
                helper.setText(R.id.tv_advance_commission, "${(backHomeDetail?.advance_commission_amount
                        ?: "").formatPrice()}元")
                helper.setGone(R.id.ly_advance_commission, !backHomeDetail?.advance_commission_amount.isNullOrEmpty())
                helper.setText(R.id.tv_td_advance_commission, "(含跳点${(backHomeDetail?.advance_step_commission_amount
                        ?: "").formatPrice()}元)")
                helper.setGone(R.id.tv_td_advance_commission, !backHomeDetail?.advance_step_commission_amount.isNullOrEmpty())
                helper.setText(R.id.tv_last_commission, "${(backHomeDetail?.rest_commission_amount
                        ?: "").formatPrice()}元")
                helper.setGone(R.id.ly_last_commission, !backHomeDetail?.rest_commission_amount.isNullOrEmpty())
                helper.setText(R.id.tv_ad_last_commission, "(含跳点${(backHomeDetail?.rest_step_commission_amount
                        ?: "").formatPrice()}元)")
                helper.setGone(R.id.tv_ad_last_commission, !backHomeDetail?.rest_step_commission_amount.isNullOrEmpty())
                helper.setText(R.id.tv_yingshou_commission, "${(backHomeDetail?.total_received_amount
                        ?: "").formatPrice()}元")
                helper.setGone(R.id.ly_yingshou_commission, !backHomeDetail?.total_received_amount.isNullOrEmpty())
                helper.setText(R.id.tv_td_yingshou_commission, "(含跳点${(backHomeDetail?.step_received_amount
                        ?: "").formatPrice()}元)")
                helper.setGone(R.id.tv_td_yingshou_commission, !backHomeDetail?.step_received_amount.isNullOrEmpty())
                helper.setText(R.id.tv_refund_reason, backHomeDetail?.refund_reason)

                helper.setText(R.id.tv_reject_reason, backHomeDetail?.reject_reason)
                helper.setText(R.id.tv_reject_date, backHomeDetail?.reject_time)
                // The rejection block is shown only for the exact status "FINAL_REJECTED" and
                // removed for any other status or null.
                helper.setGone(R.id.ly_reject_deal_reason, backHomeDetail?.refund_status == "FINAL_REJECTED")

                if (!backHomeDetail?.refund_contact.isNullOrEmpty()) {
                    // Only the first proof image is loaded, with the same placeholder used on
                    // error and a centre crop.
                    Glide.with(mContext)
                            .setDefaultRequestOptions(RequestOptions()
                                    .placeholder(R.mipmap.ic_place_square_120)
                                    .error(R.mipmap.ic_place_square_120)
                                    .centerCrop())
                            .load(backHomeDetail?.refund_contact?.get(0))
                            .into(ivRefundContact)


                }

                // The count badge is hidden for one photo and shows the total for more, e.g. three
                // URLs put "3" on the badge.
                if (backHomeDetail?.refund_contact?.size == 1)
                    tvManyPicDeal.visibility = View.GONE

                if (backHomeDetail?.refund_contact?.size ?: 0 > 1) {
                    tvManyPicDeal.visibility = View.VISIBLE
                    tvManyPicDeal.text = backHomeDetail?.refund_contact?.size.toString()
                }
                // Every URL is wrapped in a PhotoBean, and the ArrayList is passed under
                // "BUNDLE_1" as a Serializable extra.
                ivRefundContact.setOnClickListener {
                    WmdaAgent.onViewClick(it)
                    val list = ArrayList<PhotoBean>()
                    backHomeDetail?.refund_contact?.forEach {
                        val photoBean = PhotoBean()
                        photoBean.imgUrl = it
                        list.add(photoBean)

                    }
                    val intent = Intent(mContext, PhotoActivity::class.java)
                    intent.putExtra("BUNDLE_1", list as Serializable)
                    mContext.startActivity(intent)
                }
            }
            2 -> {

                // detail.index addresses examine_record directly, so the caller must build step
                // items with indices matching that list.
                val record = examine_record?.get(detail.index)

                helper.setText(R.id.tv_flow_record, record?.title)
                val titleView = helper.getView<TextView>(R.id.tv_flow_record)
                if (titleColors == null) titleColors = titleView.textColors
                // A step with no submitter counts as pending. Its icon, both connectors and title
                // are greyed, and its name and date lines are removed.
                if (record?.submit_user.isNullOrEmpty()) {
                    helper.setImageResource(R.id.iv_flow_log, R.mipmap.steps_gary)
                    helper.setBackgroundColor(R.id.view_deal_record_top, mContext.resources.getColor(R.color.color_F5F7FC))
                    helper.setBackgroundColor(R.id.view_deal_record_bottom, mContext.resources.getColor(R.color.color_F5F7FC))
                    helper.setTextColor(R.id.tv_flow_record, mContext.resources.getColor(R.color.fontColor_999EAD))

                    helper.setGone(R.id.ly_name_record, false)
                    helper.setGone(R.id.ly_date_record, false)
                } else {
                    // index of the last record that has a submitter, -1 if none
                    var lastActive: Int? = null
                    detail.backHomeDetail?.examine_record?.let {
                        lastActive = it.indexOfLast { item -> !item?.submit_user.isNullOrEmpty() }
                    }
                    // The bottom connector of the last submitted step is grey and all earlier ones
                    // are blue. For records [submitted, submitted, pending], lastActive is 1, so
                    // row 0 gets a blue bottom and row 1 a grey bottom that leads into the pending
                    // row 2.
                    if (lastActive != null) {
                        if (detail.index == lastActive)
                            helper.setBackgroundColor(R.id.view_deal_record_bottom, mContext.resources.getColor(R.color.color_F5F7FC))
                        else
                            helper.setBackgroundColor(R.id.view_deal_record_bottom, mContext.resources.getColor(R.color.color_CDDAFE))
                    } else {
                        helper.setBackgroundColor(R.id.view_deal_record_bottom, mContext.resources.getColor(R.color.color_CDDAFE))
                    }

                    helper.setImageResource(R.id.iv_flow_log, R.mipmap.steps_blue)
                    // This restores the layout's own title colours that the pending branch may
                    // have replaced on this recycled view.
                    titleView.setTextColor(titleColors)
                    helper.setGone(R.id.ly_name_record, true)
                    helper.setGone(R.id.ly_date_record, true)
                    helper.setBackgroundColor(R.id.view_deal_record_top, mContext.resources.getColor(R.color.color_CDDAFE))
                    helper.setText(R.id.tv_name_record, record?.submit_user)
                    helper.setText(R.id.tv_date_record, record?.submit_time)
                    // A step of type "apply" is labelled with initiator and start time, and any
                    // other type with reviewer and review time.
                    if (record?.type == "apply") {
                        helper.setText(R.id.tv_hint_name_record, "发起人:")
                        helper.setText(R.id.tv_hint_date_record, "发起时间:")
                    } else {
                        helper.setText(R.id.tv_hint_name_record, "审核人:")
                        helper.setText(R.id.tv_hint_date_record, "审核时间:")
                    }
                }

                // These rules run after the colours are set and decide only visibility.
                // setVisible(false) makes a connector invisible but keeps its space, so icons stay
                // aligned. A single step shows no connectors. With three steps, index 0 shows only
                // its bottom, index 2 only its top, and index 1 both.
                if ((examine_record?.size ?: 0) <= 1) {
                    helper.setVisible(R.id.view_deal_record_top, false)
                    helper.setVisible(R.id.view_deal_record_bottom, false)
                } else {
                    if (detail.index == 0) {
                        helper.setVisible(R.id.view_deal_record_top, false)
                        helper.setVisible(R.id.view_deal_record_bottom, true)
                    } else if (detail.index == (examine_record?.size ?: 0) - 1) {
                        helper.setVisible(R.id.view_deal_record_top, true)
                        helper.setVisible(R.id.view_deal_record_bottom, false)
                    } else {
                        helper.setVisible(R.id.view_deal_record_top, true)
                        helper.setVisible(R.id.view_deal_record_bottom, true)
                    }
                }

            }
        }


    }
}
