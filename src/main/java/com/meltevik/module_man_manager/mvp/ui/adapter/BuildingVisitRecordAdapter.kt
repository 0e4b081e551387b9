/*
 * Binds each visit record to a timeline row: a status label and icon chosen from the status code
 * and the current user's role, visitor and visitee lines, time, visit count, and a record text
 * that can be expanded or collapsed. Overflow of that text is measured in a global-layout listener
 * kept in the text view's tag, so a recycled row removes the previous bind's listener before
 * adding its own. Connector views are hidden at the list's two ends.
 */
package com.meltevik.module_man_manager.mvp.ui.adapter

import android.text.TextPaint
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.mvp.model.entity.BuildingVisitRecord
import com.wuba.wmda.autobury.WmdaAgent

class BuildingVisitRecordAdapter(data: ArrayList<BuildingVisitRecord>) : BaseModelAdapter<BuildingVisitRecord>(R.layout.item_building_visit_record, data) {

    override fun convert(helper: BaseViewHolder?, item: BuildingVisitRecord) {
        super.convert(helper, item)
        // These roles use their own set of status labels
        val projectRole = ManagerApplication.ourInstance.userInfo?.role == "KATZZY" ||
                ManagerApplication.ourInstance.userInfo?.role == "KATZJL" ||
                ManagerApplication.ourInstance.userInfo?.role == "KATZZG"
        // Status 1 hides the visitor, visitee and record lines and other codes show them; the
        // visitor and visitee lines are set again below from their own values, so this choice only
        // lasts for the record line.
        if (item.status == "1") {
            helper?.setGone(R.id.tvMyNamePosition, false)
            helper?.setGone(R.id.tvVisitRecordName, false)
            helper?.setGone(R.id.tvVisitRecordContent, false)
        } else {
            helper?.setGone(R.id.tvMyNamePosition, true)
            helper?.setGone(R.id.tvVisitRecordName, true)
            helper?.setGone(R.id.tvVisitRecordContent, true)
        }
        // Codes 1 to 3 map the same in both branches; the listed roles label 4 as 确认合作意向 and 5 as
        // 不合作, while other roles have 4 under review, 5 cooperating and 6 不合作. Status 1 hides the
        // icon; an unmatched code yields an empty label and leaves the icon as it was.
        val status = if (projectRole) {
            when (item.status) {
                "1" -> {
                    helper?.setGone(R.id.ivVisitRecordStatus, false)
                    ("待拜访")
                }
                "2" -> {
                    helper?.setGone(R.id.ivVisitRecordStatus, true)
                    helper?.setImageResource(R.id.ivVisitRecordStatus, R.mipmap.icon_visit_record_visiting)
                    ("拜访中")
                }
                "3" -> {
                    helper?.setGone(R.id.ivVisitRecordStatus, true)
                    helper?.setImageResource(R.id.ivVisitRecordStatus, R.mipmap.icon_visit_record_no)
                    ("暂不合作")
                }
                "4" -> {
                    helper?.setGone(R.id.ivVisitRecordStatus, true)
                    helper?.setImageResource(R.id.ivVisitRecordStatus, R.mipmap.icon_visit_record_review)
                    ("确认合作意向")
                }
                "5" -> {
                    helper?.setGone(R.id.ivVisitRecordStatus, true)
                    helper?.setImageResource(R.id.ivVisitRecordStatus, R.mipmap.icon_visit_record_bye)
                    ("不合作")
                }
                else -> ""
            }
        } else {
            when (item.status) {
                "1" -> {
                    helper?.setGone(R.id.ivVisitRecordStatus, false)
                    ("待拜访")
                }
                "2" -> {
                    helper?.setGone(R.id.ivVisitRecordStatus, true)
                    helper?.setImageResource(R.id.ivVisitRecordStatus, R.mipmap.icon_visit_record_visiting)
                    ("拜访中")
                }
                "3" -> {
                    helper?.setGone(R.id.ivVisitRecordStatus, true)
                    helper?.setImageResource(R.id.ivVisitRecordStatus, R.mipmap.icon_visit_record_no)
                    ("暂不合作")
                }
                "4" -> {
                    helper?.setGone(R.id.ivVisitRecordStatus, true)
                    helper?.setImageResource(R.id.ivVisitRecordStatus, R.mipmap.icon_visit_record_review)
                    ("合同审核中")
                }
                "5" -> {
                    helper?.setGone(R.id.ivVisitRecordStatus, true)
                    helper?.setImageResource(R.id.ivVisitRecordStatus, R.mipmap.icon_visit_record_cooperation)
                    ("合作中")
                }
                "6" -> {
                    helper?.setGone(R.id.ivVisitRecordStatus, true)
                    helper?.setImageResource(R.id.ivVisitRecordStatus, R.mipmap.icon_visit_record_bye)
                    ("不合作")
                }
                else -> ""
            }
        }
        // Visitor and visitee lines appear only when their value is non-null and non-empty,
        // overriding the status-based choice above.
        helper?.setGone(R.id.tvMyNamePosition, !item.visitor.isNullOrEmpty())
                ?.setGone(R.id.tvVisitRecordName, !item.be_visitor.isNullOrEmpty())
                ?.setText(R.id.tvVisitRecordTime, item.create_time)
                ?.setText(R.id.tvVisitRecordStatus, status)
                ?.setText(R.id.tvMyNamePosition, "拓展人员：${item.visitor}")
                ?.setText(R.id.tvVisitRecordName, "被拜访人：${item.be_visitor}")
                ?.setText(R.id.tv_serial, item.visit_total)

        val tvVisitRecordContent = helper?.getView<TextView>(R.id.tvVisitRecordContent)
        val tvExpand = helper?.getView<TextView>(R.id.tvExpand)
        val tvClose = helper?.getView<TextView>(R.id.tvClose)
        val rlBottomGone = helper?.getView<RelativeLayout>(R.id.rlBottomGone)

        // Expand flag shared by the layout listener and both click handlers below; every bind
        // starts collapsed.
        var isExpand = false
        val viewTreeObserver: ViewTreeObserver? = tvVisitRecordContent?.viewTreeObserver

        (tvVisitRecordContent?.tag as? ViewTreeObserver.OnGlobalLayoutListener)?.let {
            if (viewTreeObserver?.isAlive == true) viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        // Runs on every layout pass, not once, so the buttons keep following the measured width
        // and the isExpand flag.
        val observer = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Only react if this view is still bound to the listener registered here
                if (tvVisitRecordContent?.tag == this) {
                    tvVisitRecordContent as TextView
                    val paintTemp: TextPaint? = tvVisitRecordContent.paint

                    if (paintTemp != null) {
                        paintTemp.textSize = tvVisitRecordContent.textSize
                    }

                    // Pixel width of the whole text on one line, measured with the view's own
                    // paint at its current text size.
                    val length = paintTemp?.measureText("拜访记录：${item.record}")?.toInt()!!
                    tvVisitRecordContent.text = "拜访记录：${item.record}"
                    // Overflow is judged against the bottom container's width: 820 px of text in a
                    // 600 px container shows one line with the expand button, while 500 px shows
                    // everything and neither button.
                    if (length > rlBottomGone!!.width) {
                        if (!isExpand) {
                            tvVisitRecordContent.text = "拜访记录：${item.record}"
                            // The expanded branch leaves maxLines as the expand click set it.
                            tvVisitRecordContent.maxLines = 1
                            tvExpand?.visibility = View.VISIBLE
                            tvClose?.visibility = View.GONE
                        } else {
                            tvVisitRecordContent.text = "拜访记录：${item.record}"
                            tvExpand?.visibility = View.GONE
                            tvClose?.visibility = View.VISIBLE
                        }
                    } else {
                        tvVisitRecordContent.text = "拜访记录：${item.record}"
                        tvExpand?.visibility = View.GONE
                        tvClose?.visibility = View.GONE
                    }
                }
            }
        }
        viewTreeObserver?.addOnGlobalLayoutListener(observer)

        tvVisitRecordContent?.tag = observer

        // Expanding lifts the line limit to 100 and swaps the expand button for the close button.
        tvExpand?.setOnClickListener {
            WmdaAgent.onViewClick(it)
            isExpand = true
            tvExpand.visibility = View.GONE
            tvVisitRecordContent?.maxLines = 100
            tvClose?.visibility = View.VISIBLE
            tvVisitRecordContent?.text = "拜访记录：${item.record}"
        }

        // Closing only clears the flag and hides the close button; maxLines returns to 1 and the
        // expand button reappears when the layout listener next runs.
        tvClose?.setOnClickListener {
            WmdaAgent.onViewClick(it)
            isExpand = false
            tvVisitRecordContent?.text = "拜访记录：${item.record}"
            tvClose.visibility = View.GONE
        }
        // An empty record hides the whole bottom block, buttons included.
        if (item.record == "") {
            helper?.setGone(R.id.rlBottomGone, false)
        } else {
            helper?.setGone(R.id.rlBottomGone, true)
        }

        // The top connector is hidden only at position 0 and the bottom one only at the last index
        // of data, so rows join into one timeline; setVisible keeps hidden connectors' space.
        val adapterPosition = helper?.adapterPosition
        if (adapterPosition != 0) {
            helper?.setVisible(R.id.v_top_serial, true)
        }else{
            helper?.setVisible(R.id.v_top_serial, false)
        }

        if (adapterPosition != data.size-1){
            helper?.setVisible(R.id.v_bottom_serial, true)
        }else{
            helper?.setVisible(R.id.v_bottom_serial, false)
        }

    }


}
