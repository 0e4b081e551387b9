/*
 * Shows a single-choice list of projects, each with a left radio-style icon that reflects isCheck.
 * Taps on the row text are reported as child clicks. The is58Project flag, fixed at construction,
 * makes every row show loupan_name instead of project_name.
 */
package com.meltevik.commonsdk.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.R
import com.meltevik.commonsdk.bean.ProjectSelectBean

open class ProjectSelectAdapter(data: ArrayList<ProjectSelectBean>,private val is58Project:Boolean  = false) : BaseModelAdapter<ProjectSelectBean>(R.layout.item_search_project, data) {
  override fun convert(helper: BaseViewHolder?, item: ProjectSelectBean) {
    super.convert(helper, item)
    helper?.addOnClickListener(R.id.tv_search_by_project)
    val tvSearchByProject = helper?.getView(R.id.tv_search_by_project) as TextView?

    if (is58Project) {
      tvSearchByProject?.text = item.loupan_name
    } else {
      tvSearchByProject?.text = item.project_name
    }

    // The icon is set in both branches so recycled rows do not keep an old selection mark.
    if (item.isCheck) {
      tvSearchByProject?.setCompoundDrawablesWithIntrinsicBounds(mContext.resources.getDrawable((R.mipmap.ic_single_select)), null, null, null)
    } else {
      tvSearchByProject?.setCompoundDrawablesWithIntrinsicBounds(mContext.resources.getDrawable((R.mipmap.ic_single_no_select)), null, null, null)
    }

  }
}
