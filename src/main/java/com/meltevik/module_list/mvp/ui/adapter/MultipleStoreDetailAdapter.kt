/*
 * Binds one store-detail screen built from a list of typed rows. The constructor registers a
 * layout for each row type, and convert switches on the holder's view type to fill that layout
 * from the same storeDetail object. Views passed to addOnClickListener report their taps through
 * the adapter's child-click listener; they are not handled here. The chart row reaches outside the
 * holder into the activity's fragment manager, so this adapter only works inside an
 * AppCompatActivity whose layout contains that fragment.
 */
package com.meltevik.module_list.mvp.ui.adapter

import android.content.Context
import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.ui.GraphFragment
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.widgets.Gride2Decoration
import com.meltevik.commonsdk.widgets.TagGroupColors
import com.meltevik.module_list.R
import com.meltevik.module_list.mvp.model.entity.Diagnose
import com.meltevik.module_list.mvp.model.entity.MultipleStoreDetail

class MultipleStoreDetailAdapter(val context: Context, list: ArrayList<MultipleStoreDetail>) : BaseMultiItemQuickAdapter<MultipleStoreDetail, BaseViewHolder>(list) {

    /**
     * Each row type maps to one layout. All seven types registered here have a branch in convert
     * below, so adding a type means adding both.
     */
    init {
        addItemType(MultipleStoreDetail.STORE_INFO, R.layout.item_store_info)
        addItemType(MultipleStoreDetail.STORE_ZD, R.layout.item_store_zd)
        addItemType(MultipleStoreDetail.STORE_PERFORMANCE, R.layout.item_multi_company_performance)
        addItemType(MultipleStoreDetail.STORE_GRAPH, R.layout.item_multi_company_trend)
        addItemType(MultipleStoreDetail.STORE_LABEL, R.layout.item_store_label)
        addItemType(MultipleStoreDetail.STORE_YJ, R.layout.item_multi_company_commission)
        addItemType(MultipleStoreDetail.STORE_BASIC, R.layout.item_multi_company_info)
    }

    /**
     * One decoration instance is shared by every store-diagnosis grid. Its 5dp gap is converted to
     * pixels once, for the given context.
     */
    private val storeZdDecoration = Gride2Decoration(UtilTools.dip2px(context, 5f))

    override fun convert(holder: BaseViewHolder?, item: MultipleStoreDetail) {
        when (holder?.itemViewType) {
            MultipleStoreDetail.STORE_INFO -> {
                // The location icon is hidden (GONE) when either coordinate is null or empty, so
                // it can only be tapped when both lat and lng are present.
                if (item.storeDetail.lat.isNullOrEmpty() || item.storeDetail.lng.isNullOrEmpty()) {
                    holder.setGone(R.id.ivLoc, false)
                } else {
                    holder.setGone(R.id.ivLoc, true)
                }
                // The belong icon is shown whenever cellphone differs from the empty string. The
                // five views given to addOnClickListener report their taps to the adapter's
                // child-click callback.
                holder.setText(R.id.tvStoreName, item.storeDetail.store_name)
                    .setText(R.id.tvSignDate, item.storeDetail.created)
                    .setText(R.id.tvSignCode, item.storeDetail.code_poll)
                    .setText(R.id.tvCompanyName, item.storeDetail.company_name)
                    .setText(R.id.tvStoreProjectCount, item.storeDetail.basic_info?.project_total)
                    .setText(R.id.tvStoreJjrCount, item.storeDetail.basic_info?.bind_total)
                    .setText(R.id.tvStoreBelong, item.storeDetail.account_name)
                    .setGone(R.id.ivStoreBelong, item.storeDetail.cellphone != "")
                    .addOnClickListener(R.id.ivLoc)
                    .addOnClickListener(R.id.rlStoreProject)
                    .addOnClickListener(R.id.rlStoreJjr)
                    .addOnClickListener(R.id.rlStoreGj)
                    .addOnClickListener(R.id.ivStoreBelong)
            }
            MultipleStoreDetail.STORE_PERFORMANCE -> {
                holder.setText(R.id.tvPerformanceLabel, "门店业绩")
                    .setText(R.id.tvPerformanceBaoBei, item.storeDetail.store_result?.baobei_total)
                    .setText(R.id.tvPerformanceYouXiaoBaoBei, item.storeDetail.store_result?.report_total)
                    .setText(R.id.tvPerformanceDaoFang, item.storeDetail.store_result?.daofang_total)
                    .setText(R.id.tvPerformanceRenGou, item.storeDetail.store_result?.rengou_total)
                    .setText(R.id.tvPerformanceQianYue, item.storeDetail.store_result?.qianyue_total)
                    .addOnClickListener(R.id.iv_performance_click)
                // The period label is written only when both dates are non-null; otherwise the
                // view keeps whatever text it already had. If either date is empty, only
                // start_date is shown: start "A" with end "" gives "A", while "A" and "B" give
                // "A~B".
                if (item.storeDetail.store_result?.start_date != null && item.storeDetail.store_result?.end_date != null) {
                    if (item.storeDetail.store_result?.start_date == "" || item.storeDetail.store_result?.end_date == "") {
                        holder.setText(R.id.tv_select_time, item.storeDetail.store_result?.start_date.toString())
                    } else {
                        holder.setText(R.id.tv_select_time, "${item.storeDetail.store_result?.start_date}~${item.storeDetail.store_result?.end_date}")
                    }
                }
            }
            MultipleStoreDetail.STORE_GRAPH -> {
                // The chart is looked up in the fragment manager of the context, not in the
                // holder. The context must therefore be an instance of AppCompatActivity, or the cast throws
                // ClassCastException.
                val graphFragment = (context as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.graph_fragment_store) as GraphFragment
                graphFragment.isDetail = true
                // A missing store id is passed as an empty string. The period and scope arguments
                // are fixed to "month" and "store" for this screen.
                graphFragment.setTimeType(item.storeDetail.store_id ?: "", "month", "store")
            }
            MultipleStoreDetail.STORE_ZD -> {
                holder.getView<RecyclerView>(R.id.rvStoreZd).apply {
                    // The layout manager and adapter are recreated on every bind, so nothing from
                    // a recycled row's previous store carries over.
                    layoutManager = GridLayoutManager(mContext, 2)
                    //先移除再添加，避免分割线重复叠加
                    removeItemDecoration(storeZdDecoration)
                    addItemDecoration(storeZdDecoration)
                    isNestedScrollingEnabled = false
                    // A null diagnose list falls back to an empty one. The cast to ArrayList
                    // throws if the entity holds another List implementation.
                    adapter = StoreZdAdapter((item.storeDetail.store_info?.diagnose ?: arrayListOf<Diagnose>()) as ArrayList<Diagnose>)
                }
                holder.getView<RecyclerView>(R.id.rvSuggest).apply {
                    layoutManager = LinearLayoutManager(mContext)
                    isNestedScrollingEnabled = false
                    adapter = StoreSuggestAdapter((item.storeDetail.store_info?.suggest ?: arrayListOf<String>()) as ArrayList<String>)
                }
            }
            MultipleStoreDetail.STORE_LABEL -> {
                val tags = arrayListOf<String>()
                val colors = arrayListOf<Int>()
                item.storeDetail.store_tag?.run {
                    // Tags and colors are appended together, so index i of one matches index i of
                    // the other. Color.parseColor throws IllegalArgumentException for a color
                    // string it cannot parse. A null store_tag leaves both lists empty.
                    forEach {
                        tags.add("${it.name} ${it.total}")
                        colors.add(Color.parseColor(it.color))
                    }
                }
                holder.getView<TagGroupColors>(R.id.tagColors).setTags(tags, colors.toIntArray())
            }
            MultipleStoreDetail.STORE_YJ -> {
                holder.addOnClickListener(R.id.iv_commission_condition)
                holder.getView<RecyclerView>(R.id.recycler_commission).run {
                    layoutManager = LinearLayoutManager(mContext)
                    // With no commission data the adapter is not replaced, so a recycled view
                    // keeps the adapter it was last given.
                    item.storeDetail.commission?.run { adapter = CommissionAdapter(this) }
                }
            }
            MultipleStoreDetail.STORE_BASIC -> {
                holder.setText(R.id.tv_project_amount, item.storeDetail.basic_info?.project_total)
                        ?.setText(R.id.tv_company_amount, item.storeDetail.basic_info?.sign_total)
                        ?.setText(R.id.tv_employee_amount, item.storeDetail.basic_info?.employees_total)
                        ?.setText(R.id.tv_bind_amount, item.storeDetail.basic_info?.bind_total)
            }
        }
    }
}
