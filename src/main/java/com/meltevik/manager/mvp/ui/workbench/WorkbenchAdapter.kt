/*
 * Binds WorkbenchSection entries to a sectioned RecyclerView list. convertHead styles the header
 * rows and convert fills the entry rows. A header's top margin and title background depend on
 * whether the header is the first row. An entry row gets extra bottom spacing only when it is the
 * last data index. Each entry shows its count badge only when it has both a name and a count. It
 * then resolves its item view id and top icon from resource names in the app package.
 */
package com.meltevik.manager.mvp.ui.workbench

import android.text.Html
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.manager.R
import com.meltevik.manager.mvp.model.entity.WorkbenchSection

class WorkbenchAdapter(layoutResId: Int, sectionHeadResId: Int, data: ArrayList<WorkbenchSection>) : BaseSectionQuickAdapter<WorkbenchSection, BaseViewHolder>(layoutResId, sectionHeadResId, data) {

    override fun convertHead(helper: BaseViewHolder, item: WorkbenchSection) {
        helper.setText(R.id.tv_workbench_item_title, item.header)
        val layoutPosition = helper.layoutPosition
        // When isHeader is false, only the bottom background is applied and the margins are left
        // alone.
        if (item.isHeader) {
            // Recycled views keep their old layout params, so each branch sets topMargin
            // explicitly. Position 0 gets the value from 6f and the top shape; every later header
            // gets the value from 30f and the bottom shape.
            if (layoutPosition == 0) {
                helper.itemView.run {
                    // The cast throws ClassCastException if the item view's params are not
                    // RecyclerView.LayoutParams. Reassigning layoutParams makes the view apply the
                    // new margin.
                    layoutParams = (layoutParams as RecyclerView.LayoutParams).apply {
                        topMargin = UtilTools.dip2px(context, 6f)
                    }
                    helper.setBackgroundRes(R.id.tv_workbench_item_title, R.drawable.shape_workbench_top)
                }
            } else {
                helper.itemView.run {
                    layoutParams = (layoutParams as RecyclerView.LayoutParams).apply {
                        topMargin = UtilTools.dip2px(context, 30f)
                    }
                    helper.setBackgroundRes(R.id.tv_workbench_item_title, R.drawable.shape_workbench_bottom)
                }
            }
        } else {
            helper.setBackgroundRes(R.id.tv_workbench_item_title, R.drawable.shape_workbench_bottom)
        }
    }

    override fun convert(helper: BaseViewHolder, item: WorkbenchSection) {
        val workbench = item.t
        val layoutPosition = helper.layoutPosition
        helper.itemView.run {
            // data holds headers and entries alike, so with 5 sections only layoutPosition 4 gets
            // the extra bottom margin. The else branch resets a recycled row to 0.
            if (layoutPosition == data.size - 1) {
                layoutParams = (layoutParams as RecyclerView.LayoutParams).apply {
                    bottomMargin = UtilTools.dip2px(context, 20f)
                }
            } else {
                layoutParams = (layoutParams as RecyclerView.LayoutParams).apply {
                    bottomMargin = UtilTools.dip2px(context, 0f)
                }
            }
        }

        val firstView = helper.getView(R.id.tv_workbench_first) as TextView
        val countView = helper.getView(R.id.tv_workbench_message) as TextView
        // item.t is the same object as workbench. GONE also removes the badge's space when either
        // the name or the count is empty.
        if (item.t.workbenchName.isNotEmpty() && item.t.count.isNotEmpty()) {
            countView.visibility = View.VISIBLE
            countView.text = item.t.count
        } else {
            countView.visibility = View.GONE
        }
        firstView.context.apply {
            // The item view id and the icon are looked up by resource name
            helper.itemView.id = com.jess.arms.utils.ArmsUtils.getResources(firstView.context)
                .getIdentifier(workbench.id, "id", firstView.context.packageName)
            // workbenchImage is treated as a mipmap resource name in the app package.
            // getIdentifier returns 0 when no such name exists.
            val iconResId = com.jess.arms.utils.ArmsUtils.getResources(firstView.context).getIdentifier(workbench.workbenchImage,
                    "mipmap", firstView.context.packageName)
            // Names longer than 6 characters are parsed as HTML, so a name such as "Reports" (7)
            // can carry markup. Shorter names are set as plain text.
            if (workbench.workbenchName.length > 6) {
                firstView.text = Html.fromHtml(workbench.workbenchName)
            } else {
                firstView.text = workbench.workbenchName
            }
            // The icon sits above the text at its intrinsic size. iconResId must identify an
            // existing drawable, or getDrawable throws.
            firstView.setCompoundDrawablesWithIntrinsicBounds(null, resources.getDrawable(iconResId), null, null)
        }
        // Logs each bound entry row's position under a dash-only tag.
        Log.d("------", "" + helper.layoutPosition)
    }

}
