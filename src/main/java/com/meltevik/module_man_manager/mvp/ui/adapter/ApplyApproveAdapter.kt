/*
 * Binds approval or application records to item rows, choosing which text lines show and which
 * status icon appears.
 */
package com.meltevik.module_man_manager.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.mvp.model.entity.ProjectDynamicBean

class ApplyApproveAdapter(data: ArrayList<ProjectDynamicBean>, private val isApprove: Boolean = false)
    : BaseModelAdapter<ProjectDynamicBean>(R.layout.item_apply_approve, data) {

    override fun convert(helper: BaseViewHolder?, item: ProjectDynamicBean) {
        super.convert(helper, item)
        helper?.setText(R.id.tvApplyTitle, item.project_name)
                ?.setText(R.id.tvApplyReason, item.reject_reason)
                ?.setText(R.id.tvApplyDesc, item.time)
                ?.setText(R.id.tvApplePerson, item.account)
                ?.setGone(R.id.tvApplePerson, isApprove)
                ?.setGone(R.id.tvApplyReason, item.status == "3")
                ?.addOnClickListener(R.id.rlContent)
        // Branches are checked in order: status "4" with type "1" or "2" comes first, then a
        // status "1" draft, then type alone; for example, status "1" with type "2" gets
        // ic_apply_draft, not ic_msg_project.
        when {
            item.status == "4" && item.type == "1" -> helper?.setImageResource(R.id.ivApply, R.mipmap.ic_msg_active_un)
            item.status == "4" && item.type == "2" -> helper?.setImageResource(R.id.ivApply, R.mipmap.ic_msg_project_un)
            item.status == "1" -> helper?.setImageResource(R.id.ivApply, R.mipmap.ic_apply_draft)
            item.type == "1" -> helper?.setImageResource(R.id.ivApply, R.mipmap.ic_msg_active)
            item.type == "2" -> helper?.setImageResource(R.id.ivApply, R.mipmap.ic_msg_project)
        }
    }

}
