/*
 * Lists history strings through splitCityInfoName and posts a CitySelectHistoryAdapterEvent on the
 * default EventBus when one is tapped.
 */
package com.meltevik.module_man_manager.mvp.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.ext.splitCityInfoName
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.mvp.eventbus.CitySelectHistoryAdapterEvent
import com.wuba.wmda.autobury.WmdaAgent
import org.simple.eventbus.EventBus

class CitySelectHeadAdapter(data: ArrayList<String>) : BaseModelAdapter<String>(R.layout.item_city_select_history, data) {

    override fun convert(helper: BaseViewHolder?, item: String) {
        super.convert(helper, item)
        helper?.setText(R.id.tvCitySelectHistory, splitCityInfoName(item))
                ?.addOnClickListener(R.id.tvCitySelectHistory)
        val view: TextView? = helper?.getView(R.id.tvCitySelectHistory)

        // Setting this listener replaces any click listener already on the view, so a tap posts
        // the event below.
        view?.setOnClickListener {
            WmdaAgent.onViewClick(it)
            // layoutPosition is read at tap time, and the event carries the unsplit string rather
            // than the shown text.
            EventBus.getDefault().post(helper?.layoutPosition?.let { position -> CitySelectHistoryAdapterEvent(position, item) })
        }

    }
}
