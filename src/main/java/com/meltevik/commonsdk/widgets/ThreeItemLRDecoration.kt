package com.meltevik.commonsdk.widgets

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Three-column grid spacing with a header at position 0 and a footer at size - 1 (size counts
 * both). Grid items get space on their inner sides and a bottom gap; header and footer get none.
 */
class ThreeItemLRDecoration(private val space: Int, private val size: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position <= 0 || position >= size - 1) return
        when ((position - 1) % 3) {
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
