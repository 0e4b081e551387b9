/*
 * Binds each Duty row to item_duty, with a title in tv_dept and a bracketed hint in tv_tips whose
 * content depends on whether the duty allows multiple selection. In multi mode the title stays
 * fixed and the hint carries a count or the chosen text. In single mode the chosen text replaces
 * the title and the hint shows only the unit. Clicks on ll_dept reach the adapter's child-click
 * listener.
 */
package com.meltevik.module_man_manager.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.mvp.model.entity.Duty

class DutyAdapter(data: ArrayList<Duty>) : BaseModelAdapter<Duty>(R.layout.item_duty, data) {

    override fun convert(helper: BaseViewHolder?, item: Duty) {
        super.convert(helper, item)
        helper?.addOnClickListener(R.id.ll_dept)
        // Multi mode is on only when the flag is exactly the string "1". Any other value,
        // including null, takes the single-choice branch.
        val multiple = item.multiple == "1"
        if (multiple) {
            helper?.setText(R.id.tv_dept, item.duty_title)
            // A non-empty selectTitle takes priority over counting duty_ids.
            if (item.selectTitle.isNullOrEmpty()) {
                if (item.duty_ids.isNullOrEmpty()) {
                    if (item.duty_title_unit.isNullOrEmpty()) {
                        helper?.setText(R.id.tv_tips, "")
                    } else {
                        // With nothing chosen and a unit "u", the hint reads "（0u）".
                        helper?.setText(R.id.tv_tips, "（0" + item.duty_title_unit + "）")
                    }
                } else {
                    if ((item.duty_ids!!.split(",").size.toString() + item.duty_title_unit).isEmpty()) {
                        helper?.setText(R.id.tv_tips, "")
                    } else {
                        // The count is the number of comma-separated ids: duty_ids "3,7,9" with
                        // unit "u" gives "（3u）".
                        helper?.setText(R.id.tv_tips, "（" + item.duty_ids!!.split(",").size + item.duty_title_unit.orEmpty() + "）")
                    }
                }
            } else {
                if ((item.selectTitle + item.duty_title_unit).isEmpty()) {
                    helper?.setText(R.id.tv_tips, "")
                } else {
                    helper?.setText(R.id.tv_tips, "（" + item.selectTitle + item.duty_title_unit.orEmpty() + "）")
                }
            }
        } else {
            // In single mode, the chosen text replaces the duty title once one exists.
            if (item.selectTitle.isNullOrEmpty()) {
                helper?.setText(R.id.tv_dept, item.duty_title)
            } else {
                helper?.setText(R.id.tv_dept, item.selectTitle)
            }
            if (item.duty_title_unit.isNullOrEmpty()) {
                helper?.setText(R.id.tv_tips, "")
            } else {
                helper?.setText(R.id.tv_tips, "（" + item.duty_title_unit + "）")
            }
        }
    }
}
