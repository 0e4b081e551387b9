/*
 * Shows a list of FeatureFilter entries in a popup, marks the entry at the chosen index as
 * selected and reports a tapped item's index back. The constructor sets the flags and wires
 * FilterAdapter into the RecyclerView of the content view from onCreateContentView, then scrolls
 * to the selection. An item child click calls the listener and then dismisses the popup.
 * refreshData re-flags the adapter's items when the selection changes from outside.
 */
package com.meltevik.commonsdk.widgets

import android.content.Context
import android.view.View
import android.view.animation.Animation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.R
import com.meltevik.commonsdk.adapter.FilterAdapter
import com.meltevik.commonsdk.bean.FeatureFilter
import com.meltevik.commonsdk.utils.UtilTools

import razerdp.basepopup.BasePopupWindow

class FilterAllPopWindow(context: Context, projectsBeanList: ArrayList<FeatureFilter>, selectedPosition: Int) : BasePopupWindow(context) {

    private val filterAdapter: FilterAdapter
    /**
     * Must be set through setOnItemChildClickListener before any item is tapped, because reading
     * this lateinit field while it is unset throws.
     */
    private lateinit var listener: FilterAllListener

    init {
        // The popup is 70% of the screen height, truncated, so a 2000-pixel screen gives 1400.
        this.height = (0.7 * UtilTools.getScreenHeight(context)).toInt()

        setBackPressEnable(true)//返回键允许退出

        isAlignBackground = true

        isAllowInterceptTouchEvent = true

        // Mutates the caller's FeatureFilter objects so that only the item at selectedPosition is
        // flagged. An out-of-range index leaves none flagged.
        projectsBeanList.forEachIndexed { index, _ ->
            projectsBeanList[index].isClick = (index == selectedPosition)
        }

        filterAdapter = FilterAdapter(projectsBeanList)

        findViewById<RecyclerView>(R.id.recycler_filter)
                ?.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = filterAdapter
                    scrollToPosition(selectedPosition)
                }!!.addOnItemTouchListener(object : OnItemChildClickListener() {
                    override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                        listener.itemChildClick(position)
                        dismiss()
                    }
                })
    }

    fun setOnItemChildClickListener(onItemChildClickListener: FilterAllListener) {
        listener = onItemChildClickListener
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.layout_filter_pop)
    }

    /**
     * Flags items the same way the constructor does, then hands the same list back to the adapter
     * so that it redraws.
     */
    fun refreshData(position: Int) {
        val data = filterAdapter.data
        for (index in 0 until data.size) {
            data[index].isClick = index == position
        }
        filterAdapter.setNewData(data)
    }

    override fun onCreateShowAnimation(): Animation {
        return getTranslateVerticalAnimation(-1f, 0f, 400)
    }

    override fun onCreateDismissAnimation(): Animation {
        return getTranslateVerticalAnimation(0f, -1f, 400)

    }

    interface FilterAllListener {
        fun itemChildClick(position: Int)
    }
}
