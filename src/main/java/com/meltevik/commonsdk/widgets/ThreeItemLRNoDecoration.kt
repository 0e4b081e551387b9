package com.meltevik.commonsdk.widgets

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Three-column grid spacing without header or footer: inner sides and a bottom gap of space.
 */
class ThreeItemLRNoDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        when (position % 3) {
            0 -> outRect.right = space
            1 -> {
                outRect.left = space / 2
                outRect.right = space / 2
            }
            2 -> outRect.left = space
        }
        outRect.bottom = space
    }
}
