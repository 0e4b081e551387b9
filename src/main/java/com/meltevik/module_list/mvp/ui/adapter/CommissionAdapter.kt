/*
 * Lists commission entries with name and amount. It hides the connector views above and below a
 * row wherever that row has no neighbour on that side.
 */
package com.meltevik.module_list.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.module_list.R
import com.meltevik.module_list.mvp.model.entity.Commission

class CommissionAdapter(data: List<Commission>) : BaseQuickAdapter<Commission, BaseViewHolder>(R.layout.item_company_commission, data) {

    override fun convert(helper: BaseViewHolder, item: Commission) {
        helper.setText(R.id.tv_commission_status, item.name)
                .setText(R.id.tv_commission_amount, item.money)

        // With zero or one entries no row has a neighbour, so both connectors stay hidden.
        if (data.size <= 1) {
            helper.setVisible(R.id.view_commission_top, false)
            helper.setVisible(R.id.view_commission_bottom, false)
        } else {
            // For three entries, position 0 shows only the bottom connector, position 2 only the
            // top, and position 1 both. Every branch sets both views, so recycled rows keep no
            // stale visibility.
            when (helper.layoutPosition) {
                0 -> {
                    helper.setVisible(R.id.view_commission_top, false)
                    helper.setVisible(R.id.view_commission_bottom, true)
                }
                data.size -1 -> {
                    helper.setVisible(R.id.view_commission_top, true)
                    helper.setVisible(R.id.view_commission_bottom, false)
                }
                else -> {
                    helper.setVisible(R.id.view_commission_top, true)
                    helper.setVisible(R.id.view_commission_bottom, true)
                }
            }
        }
    }
}
