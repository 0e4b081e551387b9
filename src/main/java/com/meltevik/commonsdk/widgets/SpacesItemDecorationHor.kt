/*
 * Spaces the items of a horizontal RecyclerView. The first item gets `padding` on its left, and
 * the item at size - 1 gets it on its right. All other edges get `space`, so neighbouring items
 * end up 2 × space apart.
 */
package com.meltevik.commonsdk.widgets

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meltevik.commonsdk.utils.UtilTools

class SpacesItemDecorationHor(context: Context, space: Float, private val size: Int,
                              padding: Float) : RecyclerView.ItemDecoration() {
    private val space: Int = UtilTools.dip2px(context, space)
    private val padding: Int = UtilTools.dip2px(context, padding)

    override fun getItemOffsets(outRect: Rect, view: View,
                                parent: RecyclerView, state: RecyclerView.State) {
        val lp: RecyclerView.LayoutParams = view.layoutParams as RecyclerView.LayoutParams
        val position = lp.viewLayoutPosition
        if (position == 0) {
            outRect.left = padding
        } else {
            outRect.left = space
        }
        // The last item is found from the size given to the constructor, not the adapter's current
        // count. With size 1, the only item gets padding on both sides.
        if (position == size - 1) {
            outRect.right = padding
        } else {
            outRect.right = space
        }
    }
}
