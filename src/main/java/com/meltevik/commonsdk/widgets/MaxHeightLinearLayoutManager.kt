/*
 * Caps a RecyclerView's height: measuring replaces the height spec with AT_MOST maxHeight. With a
 * 500 cap, 300 pixels of children measure 300 and 800 pixels measure 500.
 */
package com.meltevik.commonsdk.widgets

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

class MaxHeightLinearLayoutManager(context: Context, private val maxHeight: Int) : LinearLayoutManager(context) {

    override fun setMeasuredDimension(childrenBounds: Rect?, wSpec: Int, hSpec: Int) {
        super.setMeasuredDimension(childrenBounds, wSpec, View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST))
    }
}
