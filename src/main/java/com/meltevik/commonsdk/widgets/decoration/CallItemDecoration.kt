/*
 * Draws a one-pixel divider under each list item except the last. getItemOffsets reserves the
 * strip under the item, and onDraw paints it in the divider colour across the list, inside the
 * list's horizontal padding. Both use the same position test, so the reserved gap and the drawn
 * line always match.
 */
package com.meltevik.commonsdk.widgets.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.meltevik.commonsdk.R

/**
 * Divider of the bottom pick lists (call, copy, photo source): a 1px line under every item but the
 * last.
 */
class CallItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val height = 1
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.horizontal_diver)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        if (position >= 0 && position < count - 1) outRect.bottom = height
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // With 4 items, positions 0 to 2 get a line and position 3 does not. A child whose
            // adapter position is unknown (negative) is skipped. Without an adapter the count is
            // 0, so nothing is drawn.
            if (position < 0 || position >= count - 1) continue
            val top = child.bottom.toFloat()
            c.drawRect(parent.paddingLeft.toFloat(), top,
                    (parent.width - parent.paddingRight).toFloat(), top + height, paint)
        }
    }
}
