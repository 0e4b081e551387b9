/*
 * Binds one commission record per row. After the base convert, a chain of setText and setGone
 * calls fills the project, amounts, dates and broker name. It also hides each date row, or the
 * broker name, when its value is null or empty, and registers a click on btn_post_receipt. A when
 * on status then puts a status tag image before the project name through setSpannableString and
 * decides which invoice-upload and audit-pass date rows show. The hint text and the post-receipt
 * button are chosen last from status and invoice_receive.
 */
package com.meltevik.module_list.mvp.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.ext.setSpannableString
import com.meltevik.module_list.R
import com.meltevik.module_list.mvp.model.entity.CommissionDetail

/**
 * The constructor casts the List to ArrayList, so callers must pass an ArrayList or construction
 * throws ClassCastException.
 */
class CommissionDetailAdapter(data: List<CommissionDetail>) : BaseModelAdapter<CommissionDetail>(R.layout.item_commission_detail, data as ArrayList<CommissionDetail>) {
    override fun convert(helper: BaseViewHolder?, item: CommissionDetail) {
        super.convert(helper, item)
        val blockNameTv = helper?.getView(R.id.tv_block_name) as TextView?
        helper?.setText(R.id.tv_block_name, item.project_name)?.setText(R.id.tv_waiting_commission, item.wait_amount)
                ?.setText(R.id.tv_apply_commission, item.apply_amount)?.setText(R.id.tv_subscription_date, item.rengou_date)
                ?.setGone(R.id.ll_subscription_date, if (item.rengou_date.isNullOrEmpty()) false else true)?.setText(R.id.tv_sign_date, item.qianyue_date)
                ?.setGone(R.id.ll_sign_date, if (item.qianyue_date.isNullOrEmpty()) false else true)?.setText(R.id.tv_broker_name, item.broker_name)
                ?.setGone(R.id.tv_broker_name, if (item.broker_name.isNullOrEmpty()) false else true)?.setText(R.id.tv_apply_date, item.apply_time)
                ?.setGone(R.id.ll_apply_date, if (item.apply_time.isNullOrEmpty()) false else true)?.addOnClickListener(R.id.btn_post_receipt)
        // Any other status matches no branch, so no tag is applied and the two date rows keep the
        // visibility they already had.
        when (item.status) {
            "upload" -> {//待上传发票
                setSpannableString(mContext, R.mipmap.tag_waiting_upload, item.project_name + "  ", blockNameTv)
                helper?.setGone(R.id.ll_upload_receipt_date, false)
                helper?.setGone(R.id.ll_audit_pass_date, false)
            }
            "audit" -> {//待审核
                setSpannableString(mContext, R.mipmap.tag_waiting_audit, item.project_name + "  ", blockNameTv)
                // For audit records whose invoice arrived, setSpannableString is called a second
                // time with tag_already_post on the same text.
                if (item.invoice_receive == "yes") {
                    setSpannableString(mContext, R.mipmap.tag_already_post, item.project_name + "  ", blockNameTv)
                }
                // The row is shown here, then hidden again below if invoice_upload_time is null or
                // empty, so the later setGone decides.
                helper?.setGone(R.id.ll_upload_receipt_date, true)
                helper?.setGone(R.id.ll_audit_pass_date, false)
                helper?.setText(R.id.tv_upload_receipt_date, item.invoice_upload_time)
                helper?.setGone(R.id.ll_upload_receipt_date, if (item.invoice_upload_time.isNullOrEmpty()) false else true)
            }
            "approve" -> {//待发放(通过审核
                setSpannableString(mContext, R.mipmap.tag_waiting_send, item.project_name + "  ", blockNameTv)
                helper?.setGone(R.id.ll_upload_receipt_date, true)
                helper?.setGone(R.id.ll_audit_pass_date, true)
                helper?.setText(R.id.tv_upload_receipt_date, item.invoice_upload_time)
                helper?.setText(R.id.tv_audit_pass_date, item.audit_time)
                // The same show-then-recheck order applies to both date rows: an approved record
                // with an empty audit_time ends with ll_audit_pass_date hidden.
                helper?.setGone(R.id.ll_upload_receipt_date, if (item.invoice_upload_time.isNullOrEmpty()) false else true)
                helper?.setGone(R.id.ll_audit_pass_date, if (item.audit_time.isNullOrEmpty()) false else true)
            }
            "apply" -> {//可申请佣金
                setSpannableString(mContext, R.mipmap.tag_waiting_apply, item.project_name + "  ", blockNameTv)
                helper?.setGone(R.id.ll_upload_receipt_date, false)
                helper?.setGone(R.id.ll_audit_pass_date, false)
            }

        }

        //可申请佣金
        if (item.status == "apply") {
            // Only "apply" records get the can-apply hint; every other status, including unmatched
            // ones, gets the already-applied hint.
            helper?.setText(R.id.tv_commission_hint, "可申佣金")
        } else {
            helper?.setText(R.id.tv_commission_hint, "已申佣金")
        }

        //审核中 && 可提交邮寄
        helper?.setGone(R.id.btn_post_receipt, false)
        // The button is hidden at the start of every bind and shown only when status is "audit"
        // and invoice_receive is exactly "no". The "yes" check below sets the same hidden state
        // the default already set.
        if (item.status == "audit" && item.invoice_receive == "no") {
            helper?.setGone(R.id.btn_post_receipt, true)
        }

        if (item.status == "audit" && item.invoice_receive == "yes") {
            helper?.setGone(R.id.btn_post_receipt, false)
        }

    }
}
