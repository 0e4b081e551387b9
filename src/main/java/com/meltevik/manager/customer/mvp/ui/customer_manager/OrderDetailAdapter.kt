/*
 * Binds each flow step of an order's detail screen as one timeline row: connector lines, a status
 * dot, flow text, an evidence thumbnail, an overdue-subscription block and a nested remark list.
 * Each bind reads both the row item and the shared orderDetailData, which setOrderDetailData can
 * replace. Order-wide rules come from orderDetailData, such as the date-edit icon and graying
 * every row when order_status is "0". Image taps open PhotoActivity when there are several images,
 * or a PhotoViewFragment dialog on mActivity when there is one.
 */
package com.meltevik.manager.customer.mvp.ui.customer_manager

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.bean.PhotoBean
import com.meltevik.commonsdk.ui.PhotoActivity
import com.meltevik.commonsdk.ui.PhotoViewFragment
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.mvp.model.entity.OrderDetailData
import com.meltevik.manager.customer.mvp.model.entity.OrderFlowRemark
import com.meltevik.manager.customer.mvp.model.entity.OrderDetailRemark
import java.io.Serializable

/**客户管理-案场-详情 */
class OrderDetailAdapter(data: ArrayList<OrderFlowRemark>, private var orderDetailData: OrderDetailData,
                         private val mActivity: AppCompatActivity) : BaseModelAdapter<OrderFlowRemark>(R.layout.item_order_detail, data) {

    /**
     * Only swaps the order used by later binds; nothing here notifies the adapter, so rows already
     * bound keep the old values until they are bound again.
     */
    fun setOrderDetailData(orderDetailData: OrderDetailData) {
        this.orderDetailData = orderDetailData
    }

    override fun convert(helper: BaseViewHolder?, item: OrderFlowRemark) {
        super.convert(helper, item)
        // setVisible toggles VISIBLE/INVISIBLE and keeps layout space, while setGone toggles
        // VISIBLE/GONE. The top line hides at adapter position 1 and the bottom line shows only at
        // position mData.size, as if one row precedes the data; with three items, row 1 loses its
        // top line and row 3 shows its bottom line. Elvis binds before &&, so the date icon needs
        // a label containing 认购 and can_modify_deal_date equal to "1", and a null label counts as
        // false.
        helper?.setText(R.id.tvStatus, item?.label)?.setVisible(R.id.viewLinTop, !(helper.adapterPosition == 1))
            ?.setVisible(R.id.viewLineBottom, helper.adapterPosition == mData.size)
            ?.setVisible(R.id.ivDateModify, item?.label?.contains("认购")
                    ?: false && orderDetailData.can_modify_deal_date == "1")
            ?.setVisible(R.id.tvFlows, !item.flow.isNullOrEmpty())
            ?.setVisible(R.id.llOrderDetailItem, !item.flow.isNullOrEmpty())
            ?.setText(R.id.tvEvidenceDesc, item.evidence?.context)
            ?.setGone(R.id.flEvidence, !item.evidence?.content.isNullOrEmpty())
            ?.setGone(R.id.tvEvidenceDesc, !item.evidence?.content.isNullOrEmpty())
            ?.setGone(R.id.ivEvidenceMore, (item.evidence?.content?.size ?: 0) > 1)
            ?.setGone(R.id.layout_sub_over, item.subscribe_overdue_info?.issue_info?.isNotEmpty()
                    ?: false)
        val evidenceDescView = helper?.getView<TextView>(R.id.tvEvidenceDesc)
        when {
            // "到访" is tested first, so a context containing both keywords gets ic_daofang; the
            // else branch clears a drawable left by a recycled row.
            item.evidence?.context?.contains("到访") == true -> evidenceDescView?.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_daofang, 0, 0, 0)
            item.evidence?.context?.contains("凭证") == true -> evidenceDescView?.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_contract, 0, 0, 0)
            else -> evidenceDescView?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        val dateModifyView = helper?.getView<ImageView>(R.id.ivDateModify)
        val remarksView = helper?.getView<RecyclerView>(R.id.rvRemarks)
        val pointView = helper?.getView<ImageView>(R.id.ivPoint)
        // A null or empty flow marks the step as not reached; otherwise the reached dot is set and
        // the flow lines are joined into tvFlows.
        if (item.flow.isNullOrEmpty()) pointView?.setImageResource(R.mipmap.icon_statu_uncurr)
        else {
            pointView?.setImageResource(R.mipmap.ic_progress_reach)
            helper?.setText(R.id.tvFlows, arrayToString(item.flow))
        }
        // The lambda reads orderDetailData when clicked, so it picks up a later
        // setOrderDetailData; order_id is sent under the key customer_id.
        dateModifyView?.setOnClickListener {
            ARouter.getInstance().build("/man_customer/SubscriptionDateModifyActivity")
                    .withString("customer_id", orderDetailData.order_id)
                    .withString("customer_name", orderDetailData.customer_name)
                    .withString("customer_phone", orderDetailData.customer_telephone)
                    .withString("project_name", orderDetailData.intent_buildings)
                    .withString("house_info", orderDetailData.house_model)
                    .withString("rengou_date", "接口缺少认购日期")
                    .navigation(mContext)
        }
        // Only the first evidence URL becomes the thumbnail, using one placeholder for both
        // loading and error; ivEvidenceMore marks that more exist.
        item.evidence?.content?.let { list ->
            val ivEvidence = helper?.getView<ImageView>(R.id.ivEvidence)
            if (list.isNotEmpty()) {
                Glide.with(mContext)
                    .setDefaultRequestOptions(RequestOptions().placeholder(R.mipmap.ic_place_square_120).error(R.mipmap.ic_place_square_120).centerCrop())
                    .asBitmap()
                    .load(list[0])
                    .into(ivEvidence!!)
                // With two or more URLs, each URL becomes a PhotoBean with empty desc and name,
                // and the list goes to PhotoActivity under "BUNDLE_1"; with exactly one, the bare
                // URL goes to a PhotoViewFragment under the same key.
                ivEvidence.setOnClickListener {
                    if (list.size > 1) {
                        val phoList = ArrayList<PhotoBean>()
                        list.map {
                            PhotoBean().apply {
                                desc = ""
                                imgUrl = it
                                name = ""
                                phoList.add(this)
                            }
                        }
                        val intent = Intent(mContext, PhotoActivity::class.java)
                        intent.putExtra("BUNDLE_1", phoList as Serializable)
                        mContext.startActivity(intent)
                    } else {
                        val fragment = PhotoViewFragment()
                        val bundle = Bundle()
                        bundle.putString("BUNDLE_1", list[0])
                        fragment.arguments = bundle
                        fragment.show(mActivity.supportFragmentManager, "photoDialog")
                    }
                }
            }
        }

        // Runs after the dot was chosen, so order_status "0" overrides the reached icon and grays
        // status and flow text on every row.
        if (orderDetailData.order_status == "0") {
            pointView?.setImageResource(R.mipmap.icon_statu_uncurr)
            helper?.setTextColor(R.id.tvStatus, ContextCompat.getColor(mContext, R.color.gray9f))
                ?.setTextColor(R.id.tvFlows, ContextCompat.getColor(mContext, R.color.gray9f))
        }
        // Each bind with remarks creates a fresh LinearLayoutManager and OrderRemarkAdapter for
        // the nested list.
        if (item.remarks.isNullOrEmpty()) remarksView?.visibility = View.GONE
        else {
            remarksView?.visibility = View.VISIBLE
            remarksView?.layoutManager = LinearLayoutManager(mContext)
            remarksView?.adapter = OrderRemarkAdapter(item.remarks as ArrayList<OrderDetailRemark>, mActivity)
        }
        // Issue, reject and passed lists are each joined into multi-line text; reject and passed
        // show only when non-empty, and iv_sub_over_more only with more than one overdue image.
        item.subscribe_overdue_info?.let {
            helper?.setText(R.id.tv_sub_over_issue, arrayToString(it.issue_info))
                ?.setText(R.id.tv_sub_over, it.overdue_evidence_title)
                ?.setText(R.id.tv_sub_over_reject, arrayToString(it.reject_info))
                ?.setText(R.id.tv_sub_over_passed, arrayToString(it.passed_info))
                ?.setGone(R.id.tv_sub_over_reject, !it.reject_info.isNullOrEmpty())
                ?.setGone(R.id.tv_sub_over_passed, !it.passed_info.isNullOrEmpty())
                ?.setGone(R.id.iv_sub_over_more, (it.overdue_evidence_image?.size
                        ?: 0) > 1)
            // Only the first overdue image is loaded, and only when the view exists.
            val imageView: ImageView? = helper?.getView(R.id.iv_sub_over)
            if (imageView != null) {
                it.overdue_evidence_image?.let {
                    if (it.isNotEmpty()) {
                        Glide.with(mContext)
                            .setDefaultRequestOptions(RequestOptions().placeholder(R.mipmap.ic_place_square_120).error(R.mipmap.ic_place_square_120).centerCrop())
                            .asBitmap()
                            .load(it[0])
                            .into(imageView)
                    }
                }
            }
        }
    }

    /** Joins the strings with line breaks. */
    private fun arrayToString(list: List<String>?): String {
        // Every entry but the last gets a trailing newline, so ["a", "b", "c"] gives "a\nb\nc";
        // null or empty input returns "".
        var value = ""
        list?.forEachIndexed { index, string ->
            value += if (index == list.size - 1) string else "$string\n"
        }
        return value
    }

}
