/*
 * A popup listing SearchChangeInfo entries that reports the tapped item's index to an optional
 * listener and then closes. The constructor wires SearchChangeAdapter into the RecyclerView of the
 * content view from onCreateContentView. The popup keeps the base size and has a transparent
 * background. Show and dismiss scale it vertically about its top edge.
 */
package com.meltevik.commonsdk.widgets

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.Animation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.R
import com.meltevik.commonsdk.adapter.SearchChangeAdapter
import com.meltevik.commonsdk.bean.SearchChangeInfo

import razerdp.basepopup.BasePopupWindow

class SearchChangePopWindow(context: Context, searchInfoList: ArrayList<SearchChangeInfo>) : BasePopupWindow(context) {

    private val searchChangeAdapter: SearchChangeAdapter
    /**
     * This is optional: with no listener set, a tap still dismisses the popup.
     */
    var listener: SearchChangeListener? = null

    init {
        setBackPressEnable(true)

        isAlignBackground = true

        setBackgroundColor(Color.TRANSPARENT)

        isAllowInterceptTouchEvent = true

        searchChangeAdapter = SearchChangeAdapter(searchInfoList)

        // The content layout must contain recycler_search_change, or the !! throws during
        // construction.
        findViewById<RecyclerView>(R.id.recycler_search_change)
                ?.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = searchChangeAdapter
                }!!
                .addOnItemTouchListener(object : OnItemChildClickListener() {
                    override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                        listener?.itemChildClick(position)
                        dismiss()
                    }
                })
    }

    fun setOnItemChildClickListener(onItemChildClickListener: SearchChangeListener) {
        listener = onItemChildClickListener
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.layout_search_change_pop)
    }

    override fun onCreateShowAnimation(): Animation {
        // Scales Y from 0 to 1 while X stays at 1, pivoting at the top (RELATIVE_TO_SELF 0), so
        // the list unrolls downward. The dismiss animation runs the same scale in reverse.
        return getScaleAnimation(1f, 1f, 0f, 1f, 0, 0.5f, Animation.RELATIVE_TO_SELF, 0.0f)
    }

    override fun onCreateDismissAnimation(): Animation {
        return getScaleAnimation(1f, 1f, 1f, 0f, 0, 0.5f, Animation.RELATIVE_TO_SELF, 0.0f)

    }

    interface SearchChangeListener {
        fun itemChildClick(position: Int)
    }
}
