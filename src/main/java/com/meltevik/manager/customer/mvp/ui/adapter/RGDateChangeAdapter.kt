/*
 * Binds date-change rows in which tapping the new-date field opens a day-precision time picker. A
 * chosen date is written into that field as yyyy-MM-dd and posted on the default EventBus as a
 * "change" RGDateChangeEvent, so subscribers receive it without a reference to the adapter.
 */
package com.meltevik.manager.customer.mvp.ui.adapter

import android.view.View
import android.widget.TextView

import com.bigkoo.pickerview.TimePickerView
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.ext.timePick
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.mvp.model.entity.RGDateChangeModel
import com.meltevik.manager.customer.mvp.eventbus.RGDateChangeEvent

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import cn.dreamtobe.kpswitch.util.KeyboardUtil
import com.wuba.wmda.autobury.WmdaAgent
import org.simple.eventbus.EventBus

class RGDateChangeAdapter(data: ArrayList<RGDateChangeModel>) : BaseModelAdapter<RGDateChangeModel>(R.layout.item_rg_date_change,data){

    override fun convert(holder: com.chad.library.adapter.base.BaseViewHolder?, item: RGDateChangeModel) {
        super.convert(holder, item)
        val tvDateChangeStr = holder?.getView(R.id.date_change) as TextView?
        val tvDateOriginalStr = holder?.getView(R.id.date_original) as TextView?
        val pvTime = timePick(mContext, "请选择", true, "日",
                TimePickerView.Builder(mContext, object : TimePickerView.OnTimeSelectListener{
                    override fun onTimeSelect(date: Date?, v: View?) {
                        tvDateChangeStr!!.text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
                        EventBus.getDefault().post(RGDateChangeEvent("change", tvDateChangeStr.text.toString().trim()))
                    }
                }))
        // WmdaAgent records the click, then the soft keyboard is hidden before the picker is
        // shown.
        tvDateChangeStr!!.setOnClickListener { view ->
            WmdaAgent.onViewClick(view)
            KeyboardUtil.hideKeyboard(view)
            pvTime.show()
        }
        tvDateOriginalStr!!.text = data[0].date_original
    }

}
