/*
 * Fills one approval row. The title is built from two flags: a store type of "COMPANY" gives 机构,
 * and any other value gives 门店. An action type of "BINDING" gives 绑定, and any other value gives
 * 倒闭. For example, store type "SHOP" with action "CLOSE" gives "门店商机倒闭申请". tvLabel repeats the
 * type word, and only ll_content is registered for clicks.
 */
package com.meltevik.module_man_manager.mvp.ui.business.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.mvp.model.entity.ApprovalBean

class ApprovalAdapter(data: ArrayList<ApprovalBean>) : BaseModelAdapter<ApprovalBean>(R.layout.item_approval,data) {

    override fun convert(helper: BaseViewHolder?, item: ApprovalBean) {
        super.convert(helper,item)
        helper?.setText(R.id.tv_item_title_type, "${if (item?.dcsr_store_type == "COMPANY") "机构" else "门店"}商机${if (item?.dcsr_action_type == "BINDING") "绑定" else "倒闭"}申请")?.
                setText(R.id.tv_dbo_ajk_crm_store_name, item.dbo_ajk_crm_store_name)?.
                setText(R.id.tv_dcsr_action_user, item.dcsr_action_user)?.
                setText(R.id.tv_dcsr_action_create_time, item.dcsr_action_create_time)?.
                setText(R.id.tvLabel, if (item?.dcsr_store_type == "COMPANY") "机构" else "门店")?.
                addOnClickListener(R.id.ll_content)
    }

}
