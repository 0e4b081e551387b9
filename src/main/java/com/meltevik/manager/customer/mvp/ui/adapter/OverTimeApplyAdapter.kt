/*
 * Binds each overtime application entry to a row with a date, three editable fields and a delete
 * control. Each bind fills the fields from the entry with old watchers detached, then attaches new
 * watchers that write edits back into the adapter's data list, so that list, not the views, holds
 * the current input. Indexing assumes one header row ahead of the entries, and the first entry has
 * its delete control hidden.
 */
package com.meltevik.manager.customer.mvp.ui.adapter

import android.text.Editable
import android.widget.EditText
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.ext.detachTextWatcher
import com.meltevik.commonsdk.ext.replaceTextWatcher
import com.meltevik.commonsdk.widgets.DefaultTextWatcher
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.mvp.model.entity.OverTimeApplyHouse

/**
 * @说明:加班申请
 */
class OverTimeApplyAdapter(data: ArrayList<OverTimeApplyHouse>) : BaseModelAdapter<OverTimeApplyHouse>(R.layout.item_over_time_apply, data) {
    override fun convert(helper: BaseViewHolder?, item: OverTimeApplyHouse) {
        super.convert(helper, item)
        helper?.setText(R.id.tvOverTimeDate,item.subscribe_date)
        val dongEdit = helper?.getView<EditText>(R.id.etOverTimeDong)
        val unitEdit = helper?.getView<EditText>(R.id.etOverTimeUnit)
        val numberEdit = helper?.getView<EditText>(R.id.etOverTimeNumber)
        // A recycled row still holds the text and watchers of its earlier entry, so the fields are
        // filled from this entry with the earlier watchers detached.
        dongEdit?.detachTextWatcher()
        unitEdit?.detachTextWatcher()
        numberEdit?.detachTextWatcher()
        helper?.setText(R.id.etOverTimeDong, item.block_number)
                ?.setText(R.id.etOverTimeUnit, item.unit_number)
                ?.setText(R.id.etOverTimeNumber, item.house_number)

        // 列表位置减去头部，同步输入内容到对应数据
        dongEdit?.replaceTextWatcher(object : DefaultTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                // layoutPosition is read when the text changes, not at bind time, so the index
                // follows the row's current place; a row at layout position 3 writes to data[2].
                data[(helper!!.layoutPosition - 1)].block_number = editable.toString()
            }
        })
        unitEdit?.replaceTextWatcher(object : DefaultTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                data[(helper!!.layoutPosition - 1)].unit_number = editable.toString()
            }
        })
        numberEdit?.replaceTextWatcher(object : DefaultTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                data[(helper!!.layoutPosition - 1)].house_number = editable.toString()
            }
        })
        // BaseViewHolder.setGone shows the view on true and removes it on false, so the entry at
        // layout position 1, the first after the header, has no delete control.
        if (helper?.layoutPosition == 1) {
            helper?.setGone(R.id.llOverTimeDelete, false)
        } else {
            helper?.setGone(R.id.llOverTimeDelete, true)
        }
        // Taps on the date and the delete control reach the adapter's child-click listener.
        helper?.addOnClickListener(R.id.tvOverTimeDate)
                ?.addOnClickListener(R.id.llOverTimeDelete)
    }
}
