/*
 * Renders a broker detail screen as a multi-type list: init maps each MultipleBrokerDetail type to
 * a layout, and convert switches on the holder's view type to fill that layout from the item's
 * brokerDetail. The description row shows name, dates, store/company and project count, and opens
 * ProjectLocationActivity with the coordinates when the location icon is tapped. The performance
 * row shows totals and a date range, and the label row builds coloured tags. The trend row
 * configures a GraphFragment owned by the activity rather than by the row. Child views passed to
 * addOnClickListener send their taps to any item-child click listener attached to the adapter.
 */
package com.meltevik.module_list.mvp.ui.adapter

import android.content.Intent
import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.ui.GraphFragment
import com.meltevik.commonsdk.widgets.TagGroupColors
import com.meltevik.module_list.R
import com.meltevik.module_list.mvp.model.entity.MultipleBrokerDetail
import com.meltevik.module_list.mvp.ui.broker.BrokerDetailActivityActivity
import com.meltevik.module_list.mvp.ui.project.ProjectLocationActivity
import com.wuba.wmda.autobury.WmdaAgent

class MultipleBrokerDetailAdapter(private var mActivity: BrokerDetailActivityActivity, data: MutableList<MultipleBrokerDetail>) :
        BaseMultiItemQuickAdapter<MultipleBrokerDetail, BaseViewHolder>(data) {
    init {
        // PERFORMANCE_LABLE and MONTH_TREND reuse the same layouts as the company detail list, so
        // both adapters rely on the same view ids.
        addItemType(MultipleBrokerDetail.DESC, R.layout.item_multi_man_des)
        addItemType(MultipleBrokerDetail.SRORE_LABLE, R.layout.item_store_label)
        addItemType(MultipleBrokerDetail.PERFORMANCE_LABLE, R.layout.item_multi_company_performance)
        addItemType(MultipleBrokerDetail.MONTH_TREND, R.layout.item_multi_company_trend)
    }

    override fun convert(holder: BaseViewHolder?, detail: MultipleBrokerDetail?) {
        val brokerDetail = detail?.brokerDetail
        when (holder?.itemViewType) {

            MultipleBrokerDetail.DESC -> {
                // setGone(id, visible) shows the view when the flag is true, so the icon is hidden
                // if either coordinate is null or empty.
                if (brokerDetail?.lat.isNullOrEmpty() || brokerDetail?.lng.isNullOrEmpty()) {
                    holder!!.setGone(R.id.iv_location_man_des, false)
                } else {
                    holder!!.setGone(R.id.iv_location_man_des, true)
                }
                // The store and company are joined with a slash: store "A" and company "B" give
                // "A/B", and StringBuilder appends a null part as the text "null". The
                // brokerDetail!! further down requires a non-null brokerDetail, or binding throws
                // NullPointerException.
                holder
                        .setText(R.id.tv_man_name_man_des, brokerDetail?.name)
                        ?.setText(R.id.tv_date_man_des, brokerDetail?.bind_time)
                        ?.setText(
                                R.id.tv_store_man_des,
                                StringBuilder().append(brokerDetail?.store_name).append("/")
                                        .append(brokerDetail?.company_name)
                                        .toString()
                        )
                        ?.setText(
                                R.id.tv_cooperation_project_man_des,
                                "合作项目（${brokerDetail!!.project_total}个）"
                        )
                        ?.addOnClickListener(R.id.iv_location_man_des)
                        ?.addOnClickListener(R.id.rl_cooperation_project_man_des)

                // A view keeps only one click listener, so this lambda, set after
                // addOnClickListener, is what runs when the icon is tapped. It logs the click with
                // WmdaAgent before starting the activity.
                holder.getConvertView().findViewById<ImageView>(R.id.iv_location_man_des).setOnClickListener {
                    WmdaAgent.onViewClick(it)
                    val intent = Intent(mActivity, ProjectLocationActivity::class.java)
                    intent.putExtra("TITLE_INFO", brokerDetail?.store_name)
                    intent.putExtra("BUNDLE_1", "")
                    intent.putExtra("LOC_LAT", brokerDetail?.lat)
                    intent.putExtra("LOC_LONG", brokerDetail?.lng)
                    mActivity.startActivity(intent)
                }
            }
            MultipleBrokerDetail.PERFORMANCE_LABLE -> {
                holder!!
                        .setText(R.id.tvPerformanceLabel, "个人业绩")
                        ?.setText(R.id.tvPerformanceBaoBei, brokerDetail!!.broker_result?.baobei_total)
                        ?.setText(
                                R.id.tvPerformanceYouXiaoBaoBei,
                                brokerDetail?.broker_result?.report_total
                        )
                        ?.setText(
                                R.id.tvPerformanceDaoFang,
                                brokerDetail?.broker_result?.daofang_total
                        )
                        ?.setText(
                                R.id.tvPerformanceRenGou,
                                brokerDetail?.broker_result?.rengou_total
                        )
                        ?.setText(
                                R.id.tvPerformanceQianYue,
                                brokerDetail?.broker_result?.qianyue_total
                        )
                        ?.addOnClickListener(R.id.iv_performance_click)
                // The range is written only when both dates are non-null. If both are also
                // non-empty, start "A" and end "B" give "A~B". Otherwise start_date is shown
                // alone, even if it is empty. If either date is null, the text is left unchanged.
                if (brokerDetail!!.broker_result?.start_date != null && brokerDetail.broker_result?.end_date != null) {
                    if (brokerDetail.broker_result?.start_date != "" && brokerDetail.broker_result?.end_date != "") {
                        holder.setText(
                                R.id.tv_select_time,
                                "${brokerDetail.broker_result?.start_date}~${brokerDetail.broker_result?.end_date}"
                        )
                    } else {
                        holder.setText(R.id.tv_select_time, "${brokerDetail?.broker_result?.start_date}")
                    }
                }
            }

            MultipleBrokerDetail.SRORE_LABLE -> {
                var labels = mutableListOf<String>()
                var colors = mutableListOf<Int>()
                // Tags and colours are built as two parallel lists with one entry per label, so
                // name "X" with total 3 becomes "X 3". Color.parseColor throws
                // IllegalArgumentException for a colour string it cannot parse. A null label list
                // gives no tags.
                detail?.brokerDetail?.broker_label?.forEach {
                    labels.add("${it.name} ${it.total}")
                    colors.add(Color.parseColor(it.color))
                }
                holder!!.getView<TagGroupColors>(R.id.tagColors).setTags(labels, colors.toIntArray())
            }
            MultipleBrokerDetail.MONTH_TREND -> {
                val supportFragmentManager = mActivity.supportFragmentManager

                // The graph is looked up through the activity's fragment manager, not through the
                // row's views. The cast throws if no fragment has this id. A null uid is passed as
                // an empty string.
                val fragment = supportFragmentManager.findFragmentById(R.id.graph_fragment_store) as GraphFragment
                fragment.isDetail = true
                fragment.setTimeType(
                        detail?.brokerDetail?.uid ?: "",
                        "month",
                        "broker"
                )
            }
        }
    }
}
