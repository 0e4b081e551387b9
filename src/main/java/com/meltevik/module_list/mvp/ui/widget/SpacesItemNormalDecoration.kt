/*
 * Gives every RecyclerView item the same space inset on the top, left and right. The bottom gets
 * the space only when isShowBottom is true.
 */
package com.meltevik.module_list.mvp.ui.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * @param space 上下左右间隔
 * @param isShowBottom 是否需要显示底部距离
 */
class SpacesItemNormalDecoration constructor(private var space: Int, private var isShowBottom: Boolean) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = space
        outRect.left = space
        outRect.right = space
        // In a vertical list with space 10 and isShowBottom false, adjacent items end up 10 px
        // apart instead of 20.
        if (isShowBottom) {
            outRect.bottom = space
        } else {
            outRect.bottom = 0
        }
    }
}
