/*
 * Binds a list with two row types for a city search screen. Type 0 rows show the located city and
 * a search box, and type 1 rows show search history in a three-column grid. On each bind, the
 * search box removes the watcher stored in its view tag before adding a new one, so only one
 * watcher posts an XetChangeEvent for each text change. The search and cancel labels switch
 * between rlSearch and rlCitySearchMeasure. They post TVChangeEvent with true or false so that
 * listeners outside the adapter can follow the mode.
 */
package com.meltevik.module_man_manager.mvp.ui.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.dreamtobe.kpswitch.util.KeyboardUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.widgets.DefaultTextWatcher
import com.meltevik.commonsdk.widgets.XEditText
import com.meltevik.commonsdk.widgets.decoration.SuperOffsetDecoration
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.mvp.eventbus.TVChangeEvent
import com.meltevik.module_man_manager.mvp.eventbus.XetChangeEvent
import com.meltevik.module_man_manager.mvp.model.entity.MultipleSearchCity
import com.wuba.wmda.autobury.WmdaAgent
import org.simple.eventbus.EventBus

class MultipleSearchCityAdapter(val context: Context, list: ArrayList<MultipleSearchCity>) :
        BaseMultiItemQuickAdapter<MultipleSearchCity, BaseViewHolder>(list) {
    /**
     * The numbers registered here must match the itemType values of the MultipleSearchCity items,
     * or convert gets a type with no branch.
     */
    init {
        addItemType(0, R.layout.item_multiple_search_location)
        addItemType(1, R.layout.item_multiple_recycler_history)
    }

    override fun convert(helper: BaseViewHolder?, item: MultipleSearchCity?) {
        when (helper?.itemViewType) {
            0 -> {
                helper.setText(R.id.tvLocationCity, item?.searchCityInfo?.searchInfo)
                        .addOnClickListener(R.id.tvLocationTry)
                        .addOnClickListener(R.id.tvSearchCity)
                        .addOnClickListener(R.id.tvLocationCity)
                val xetSearch = helper.getView<XEditText>(R.id.xetSearchCityList)
                // The tag holds the watcher from an earlier bind of this recycled view. It is
                // removed so that watchers do not pile up and post duplicate events.
                if (xetSearch.tag is TextWatcher) {
                    val textWatcher = xetSearch.tag as DefaultTextWatcher
                    xetSearch.removeTextChangedListener(textWatcher)
                }
                // The box is cleared after the old watcher is gone and before the new one is
                // added, so this reset posts no XetChangeEvent.
                xetSearch.setText("")
                val watcher = object : DefaultTextWatcher() {
                    override fun afterTextChanged(p0: Editable?) {
                        super.afterTextChanged(p0)
                        EventBus.getDefault().post(XetChangeEvent(xetSearch.text.toString()))
                    }
                }
                xetSearch.addTextChangedListener(watcher)
                xetSearch.tag = watcher
                helper.getView<TextView>(R.id.tvSearchCity).setOnClickListener {
                    WmdaAgent.onViewClick(it)
                    // setGone(id, visible) shows the view for true and sets it GONE for false.
                    // Here rlSearch is hidden and rlCitySearchMeasure is shown, and the cancel
                    // handler reverses this.
                    helper.setGone(R.id.rlSearch, false)?.setGone(R.id.rlCitySearchMeasure, true)
                    xetSearch.isEnabled = true
                    xetSearch.isFocusable = true
                    xetSearch.isFocusableInTouchMode = true
                    xetSearch.requestFocus()
                    KeyboardUtil.showKeyboard(xetSearch)
                    EventBus.getDefault().post(TVChangeEvent(true))
                }
                val tvCancel = helper.getView<TextView>(R.id.tvSearchCityCancel)
                val rlSearchCity = helper?.getView<RelativeLayout>(R.id.rlCitySearchMeasure)
                val rlSearch = helper?.getView<RelativeLayout>(R.id.rlSearch)
                tvCancel.setOnClickListener {
                    WmdaAgent.onViewClick(it)
                    helper.setGone(R.id.rlSearch, true)?.setGone(R.id.rlCitySearchMeasure, false)
                    EventBus.getDefault().post(TVChangeEvent(false))
                }
            }
            1 -> {
                val rvMultipleHistory = helper.getView<RecyclerView>(R.id.rvMultipleHistory)
                rvMultipleHistory.setBackgroundColor(ContextCompat.getColor(context, R.color.banColor_F3F4F8))
                // A new three-column grid manager is built on every bind, and the decoration below
                // is built from it.
                val layoutManager = GridLayoutManager(context, 3)
                rvMultipleHistory.layoutManager = layoutManager
                val decoration = SuperOffsetDecoration.Builder(layoutManager, context)
                        .setPrimarySpace(10f)
                        .setSecondarySpace(10f)
                        .setPrimaryEdgeSpace(10f)
                        .setSecondaryEdgeSpace(15f)
                        .build()
                // Old decorations are removed first so that rebinding does not stack spacing.
                while (rvMultipleHistory.itemDecorationCount > 0) rvMultipleHistory.removeItemDecorationAt(0)
                rvMultipleHistory.addItemDecoration(decoration)
                // A null history sets a null adapter, which empties the grid.
                rvMultipleHistory.adapter = item?.searchCityInfo?.citySearchHistory?.let { CitySelectHeadAdapter(it) }

            }
        }

    }
}
