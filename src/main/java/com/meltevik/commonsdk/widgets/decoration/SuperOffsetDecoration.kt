/*
 * Spreads spacing over linear and grid RecyclerView items. The Builder collects sizes in dp and
 * converts them to pixels with UtilTools.dip2px in build. getItemOffsets then places them by each
 * item's row and column. Inner gaps are split in half between neighbours, so two adjacent items
 * together add the full space. Only the first and last rows, and the outer columns, get the edge
 * spaces. A layout manager that is not a GridLayoutManager counts as a single column.
 */
package com.meltevik.commonsdk.widgets.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meltevik.commonsdk.utils.UtilTools

/**
 * Offsets for linear and grid lists, in dp: primarySpace between items along the scroll
 * direction, secondarySpace between columns of a grid, and the edge spaces at the list's ends
 * (primary) and sides (secondary).
 */
class SuperOffsetDecoration private constructor(
        private val layoutManager: LinearLayoutManager,
        private val primarySpace: Int,
        private val secondarySpace: Int,
        private val primaryEdgeSpace: Int,
        private val secondaryEdgeSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val count = parent.adapter?.itemCount ?: 0
        val spanCount = (layoutManager as? GridLayoutManager)?.spanCount ?: 1
        // In a 3-span grid of 7 items, position 4 is row 1, column 1, and lastRow is (7 - 1) / 3 =
        // 2. With primarySpace 10px it gets 5px before and 5px after. Integer halving drops an odd
        // pixel: a space of 11 gives 5 on each side.
        val column = position % spanCount
        val row = position / spanCount
        val lastRow = (count - 1) / spanCount
        val start = if (row == 0) primaryEdgeSpace else primarySpace / 2
        val end = if (row == lastRow) primaryEdgeSpace else primarySpace / 2
        val left = if (column == 0) secondaryEdgeSpace else secondarySpace / 2
        val right = if (column == spanCount - 1) secondaryEdgeSpace else secondarySpace / 2
        // In a vertical list rows stack top to bottom, so the row values go to top and bottom. In
        // a horizontal list the two pairs swap axes.
        if (layoutManager.orientation == RecyclerView.VERTICAL) {
            outRect.set(left, start, right, end)
        } else {
            outRect.set(start, left, end, right)
        }
    }

    class Builder(private val layoutManager: LinearLayoutManager, private val context: Context?) {
        private var primarySpace = 0f
        private var secondarySpace = 0f
        private var primaryEdgeSpace = 0f
        private var secondaryEdgeSpace = 0f

        fun setPrimarySpace(dp: Float): Builder = apply { primarySpace = dp }
        fun setSecondarySpace(dp: Float): Builder = apply { secondarySpace = dp }
        fun setPrimaryEdgeSpace(dp: Float): Builder = apply { primaryEdgeSpace = dp }
        fun setSecondaryEdgeSpace(dp: Float): Builder = apply { secondaryEdgeSpace = dp }

        /**
         * The dp-to-pixel conversion happens once here. Later changes to the Builder do not affect
         * a decoration that is already built.
         */
        fun build(): SuperOffsetDecoration = SuperOffsetDecoration(layoutManager,
                UtilTools.dip2px(context, primarySpace), UtilTools.dip2px(context, secondarySpace),
                UtilTools.dip2px(context, primaryEdgeSpace), UtilTools.dip2px(context, secondaryEdgeSpace))
    }
}
