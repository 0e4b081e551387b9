/*
 * Spaces two-per-row items apart: even adapter positions get space on the right and odd ones on
 * the left, so position 5 gives 1 and gets left space.
 */
package com.meltevik.commonsdk.widgets

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class Gride2Decoration(private val space:Int):RecyclerView.ItemDecoration(){

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val positon =parent.getChildAdapterPosition(view)%2

        when (positon) {
            0 -> outRect.right = space
            1 -> outRect.left = space
        }

    }
}
