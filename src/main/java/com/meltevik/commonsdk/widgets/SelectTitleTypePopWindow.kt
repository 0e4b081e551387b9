/*
 * Shows a pick-one list in a popup that is 70% of the screen tall and slides down from above.
 * Construction marks only the entry at the chosen index as checked, binds the list and scrolls to
 * that entry. A tap on an entry passes its index to the registered listener and closes the popup.
 * The listener has to be set through setOnItemClickListener before any entry is tapped.
 */
package com.meltevik.commonsdk.widgets

import android.app.Activity
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meltevik.commonsdk.R
import com.meltevik.commonsdk.adapter.SelectTypeAdapter
import com.meltevik.commonsdk.bean.SelectType
import com.meltevik.commonsdk.utils.UtilTools
import razerdp.basepopup.BasePopupWindow

class SelectTitleTypePopWindow(context: Activity, data: ArrayList<SelectType>, position: Int) :
        BasePopupWindow(context) {

    private lateinit var listener: SelectTypeListener


    init {
        height = (UtilTools.getScreenHeight(context) * 0.7).toInt()
        isBackPressEnable = true
        isAlignBackground = true

        // Every entry is rewritten, so exactly one is checked when the index is in range, and none
        // otherwise.
        data.forEachIndexed { index, selectType -> selectType.check = index == position }

        val selectAdapter = SelectTypeAdapter(data)
        findViewById<RecyclerView>(R.id.recycler_view_manager_performance)?.apply {
            layoutManager = LinearLayoutManager(context)
        }?.apply {
            adapter = selectAdapter
        }?.apply {
            // Scrolling to the chosen index keeps the checked entry visible even when it sits far
            // down the list.
            scrollToPosition(position)
        }
        // Here `position` is the tapped index, which hides the constructor parameter of the same
        // name.
        selectAdapter.setOnItemClickListener { _, _, position ->
            listener.itemClick(position)
            dismiss()
        }
    }

    fun setOnItemClickListener(onItemClickListener: SelectTypeListener) {
        this.listener = onItemClickListener
    }


    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popwindow_region_manager_performance)
    }

    // Slides down from 350dp above its final position
    override fun onCreateShowAnimation(): Animation {
        // The start Y is in pixels: with density 2.0 it is -700 + 0.5 = -699.5px.
        return TranslateAnimation(0f, 0f, context.resources.displayMetrics.density * -350f
                + 0.5f, 0f)
                .apply { duration = 300 }
    }

    override fun onCreateDismissAnimation(): Animation {
        // This runs the show animation in reverse, ending 350dp above the resting position, over
        // the same 300ms.
        return TranslateAnimation(0f, 0f, 0f, context.resources.displayMetrics.density * -350f
                + 0.5f)
                .apply { duration = 300 }
    }

    interface SelectTypeListener {
        fun itemClick(position: Int)
    }
}
