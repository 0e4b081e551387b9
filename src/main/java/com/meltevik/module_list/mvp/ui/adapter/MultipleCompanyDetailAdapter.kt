/*
 * Renders a company detail screen as a multi-type list: init maps five item types to layouts, and
 * convert fills each one from the item's companyDetail and its company_result, commission and
 * basic_info parts, which are read once up front. The description row shows the name, dates and
 * counts, and may replace the name with an icon version based on status and cooperation type. The
 * performance row shows totals and a date range, the commission row nests a CommissionAdapter, and
 * the base-info row shows counts. The trend row configures a GraphFragment found through the
 * activity's fragment manager. Taps on child views passed to addOnClickListener go to any
 * item-child click listener attached to the adapter.
 */
package com.meltevik.module_list.mvp.ui.adapter

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.ext.setSpannableString
import com.meltevik.commonsdk.ui.GraphFragment
import com.meltevik.module_list.R
import com.meltevik.module_list.mvp.model.entity.MultipleCompanyDetail
import com.meltevik.module_list.mvp.ui.company.CompanyDetailActivity

class MultipleCompanyDetailAdapter(private var mActivity: CompanyDetailActivity, data: MutableList<MultipleCompanyDetail>) :
        BaseMultiItemQuickAdapter<MultipleCompanyDetail, BaseViewHolder>(data) {

    init {
        addItemType(MultipleCompanyDetail.DESC, R.layout.item_multi_company_des)
        addItemType(MultipleCompanyDetail.COMPANY_YJ, R.layout.item_multi_company_performance)
        addItemType(MultipleCompanyDetail.MONTH_TREND, R.layout.item_multi_company_trend)
        addItemType(MultipleCompanyDetail.COMMISSION_CONDITION, R.layout.item_multi_company_commission)
        addItemType(MultipleCompanyDetail.BASE_INFO, R.layout.item_multi_company_info)

    }

    override fun convert(holder: BaseViewHolder?, detail: MultipleCompanyDetail?) {
        // Any of these can be null. The branches read them with safe calls, so a missing part
        // shows as empty text, except where !! is used.
        val companyDetail = detail?.companyDetail
        val companyResult = companyDetail?.company_result
        val commission = companyDetail?.commission
        val basicInfo = companyDetail?.basic_info
        when (holder?.itemViewType) {
            MultipleCompanyDetail.DESC -> {
                // The name is first set as plain text, and the status blocks below may overwrite
                // it through setSpannableString with an icon resource.
                val tvCompanyName: TextView = holder!!.getView(R.id.tv_company_name)
                tvCompanyName.text = companyDetail?.company_name

                if (companyDetail?.lat.isNullOrEmpty() || companyDetail?.lng.isNullOrEmpty()) {
                    holder.setGone(R.id.iv_company_location, false)
                } else {
                    holder.setGone(R.id.iv_company_location, true)
                }
                // companyDetail!! requires a non-null detail, and after it the compiler treats
                // companyDetail as non-null for the rest of this branch.
                holder
                        .setText(R.id.tv_sign_date, companyDetail!!.effective_date)
                        ?.setText(R.id.tv_expired_date, companyDetail.expire_date)
                        ?.setText(
                                R.id.tv_cooperation_project_count,
                                companyDetail.basic_info?.project_total
                        )
                        ?.setText(
                                R.id.tv_cooperation_store_count,
                                companyDetail.basic_info?.store_total
                        )
                        ?.addOnClickListener(R.id.iv_company_location)
                        ?.addOnClickListener(R.id.rl_co_project)
                        ?.addOnClickListener(R.id.rl_co_store)
                // Cooperation icons apply only to status "1", and the switch below covers only
                // "0", "2" and "3", so at most one call overwrites the name. For example, status
                // "2" passes pause_operate. Any other status, or status "1" with a type other than
                // "ka" or "deep", keeps the plain name. The name is passed with two trailing
                // spaces.
                if (companyDetail.manage_status == "1") {
                    when (companyDetail.company_co_type) {
                        "ka" -> {
                            setSpannableString(mContext, R.mipmap.tag_building_ka, "${companyDetail.company_name}  ", tvCompanyName)
                        }
                        "deep" -> {
                            setSpannableString(mContext, R.mipmap.company_strategy, "${companyDetail.company_name}  ", tvCompanyName)
                        }
                    }
                }
                when (companyDetail.manage_status) {
                    "0" -> {
                        setSpannableString(mContext, R.mipmap.tag_waiting_open, "${companyDetail.company_name}  ", tvCompanyName)
                    }
                    "2" -> {
                        setSpannableString(mContext, R.mipmap.pause_operate, "${companyDetail.company_name}  ", tvCompanyName)
                    }
                    "3" -> {
                        setSpannableString(mContext, R.mipmap.stop_operate, "${companyDetail.company_name}  ", tvCompanyName)
                    }
                }
            }
            MultipleCompanyDetail.COMPANY_YJ -> {
                holder!!
                        .setText(R.id.tvPerformanceBaoBei, companyResult?.baobei_total)
                        ?.setText(R.id.tvPerformanceYouXiaoBaoBei, companyResult?.report_total)
                        ?.setText(R.id.tvPerformanceDaoFang, companyResult?.daofang_total)
                        ?.setText(R.id.tvPerformanceRenGou, companyResult?.rengou_total)
                        ?.setText(R.id.tvPerformanceQianYue, companyResult?.qianyue_total)
                        ?.addOnClickListener(R.id.iv_performance_click)
                // This follows the broker list's rule. If both dates are non-null and non-empty,
                // it shows "start~end". If either is empty, it shows start_date alone. If either
                // is null, the text is left unchanged.
                if (companyResult?.start_date != null && companyResult.end_date != null) {
                    if (companyResult.start_date != "" && companyResult.end_date != "") {
                        holder.setText(
                                R.id.tv_select_time,
                                "${companyResult.start_date}~${companyResult.end_date}"
                        )
                    } else {
                        holder.setText(R.id.tv_select_time, "${companyResult.start_date}")
                    }
                }
            }
            MultipleCompanyDetail.MONTH_TREND -> {
                val supportFragmentManager = mActivity.supportFragmentManager

                // The cast throws if the activity has no fragment with this id, which is the same
                // id the broker list uses.
                val fragment = supportFragmentManager.findFragmentById(R.id.graph_fragment_store) as GraphFragment
                fragment.isDetail = true
                // Unlike the broker graph, a null company_id skips setTimeType completely, while
                // isDetail = true has already been applied.
                if (companyDetail != null) {
                    companyDetail.company_id?.let {
                        fragment.setTimeType(
                                it,
                                "month",
                                "company"
                        )
                    }
                }
            }
            MultipleCompanyDetail.COMMISSION_CONDITION -> {
                holder!!.addOnClickListener(R.id.iv_commission_condition)
                // A new LinearLayoutManager and adapter are set on every bind, so a recycled row
                // shows this item's commission list. A null commission sets a null adapter, and
                // the nested list then shows no rows.
                val recyclerView = holder.getView<RecyclerView>(R.id.recycler_commission)
                recyclerView.layoutManager = LinearLayoutManager(mContext)
                recyclerView.adapter = commission?.let { CommissionAdapter(it) }
            }
            MultipleCompanyDetail.BASE_INFO -> {
                // The store_total and project_total values repeat the counts in the description
                // row, and tv_company_info always gets the same fixed label.
                holder!!
                        .setText(R.id.tv_project_amount, basicInfo?.project_total)
                        ?.setText(R.id.tv_company_info, "门店数")
                        ?.setText(R.id.tv_company_amount, basicInfo?.store_total)
                        ?.setText(R.id.tv_employee_amount, basicInfo?.employees_total)
                        ?.setText(R.id.tv_bind_amount, basicInfo?.bind_total)
            }
        }
    }
}
