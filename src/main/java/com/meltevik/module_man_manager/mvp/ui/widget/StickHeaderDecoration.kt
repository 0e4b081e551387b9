/*
 * Keeps a header pinned over the top of a RecyclerView. The adapter, through StickHeaderInterface,
 * marks which positions are headers. getItemOffsets adds a gap before each header. onDrawOver
 * finds the header at or before the first visible item, builds and binds a fresh view holder for
 * it, measures it and draws it at the top, pushing it up as the next header scrolls in.
 */
package com.meltevik.module_man_manager.mvp.ui.widget

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class StickHeaderDecoration : RecyclerView.ItemDecoration {
    private var recyclerView: RecyclerView  //=> recyclerView
    private var manager: RecyclerView.LayoutManager? = null    //=> 不同的layoutManger 抽象的操作封装
    private var adapter: RecyclerView.Adapter<*>? = null    //=> 装饰者需要使用到adapter 的一些方法
    private var stickHeaderInterface: StickHeaderInterface? = null    //=> 判断 position 下是否有悬停布局
    /**
     * Gap in pixels added at the bottom of an item that is followed by a header.
     */
    private var space: Int

    /**
     * Must run after the RecyclerView has both its adapter and its layout manager, because both
     * are captured once here and not refreshed.
     */
    constructor(recyclerView: RecyclerView, space: Int) {
        this.space = space
        this.recyclerView = recyclerView
        manager = this.recyclerView.layoutManager
        adapter = this.recyclerView.adapter
        if (adapter == null) {
            throw RuntimeException("please set Decoration after set adapter")
        }
        // onDrawOver also needs this cast to succeed, since it applies !! to the isStick result.
        if (adapter is StickHeaderInterface) {
            stickHeaderInterface = adapter as StickHeaderInterface
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // viewLayoutPosition is the item's position in the current layout, so adding 1 asks about
        // the item directly below it.
        val lp = view.layoutParams as RecyclerView.LayoutParams
        // Adds space below an item when the position after it is sticky. The adapter must
        // implement StickHeaderInterface, or the !! below throws.
        val nextIsStick = stickHeaderInterface?.isStick(lp.viewLayoutPosition + 1)
        if (nextIsStick!!) {
            outRect.bottom = (space)
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // Child 0 is the topmost laid-out view. When the list has no children, nothing is drawn.
        var childView: View? = parent.getChildAt(0)
        var top = 0
        if (childView != null) {
            val viewHolder = parent.getChildViewHolder(childView)
            val firstVisiPosition = viewHolder.layoutPosition
            // Scans back from the first visible position to the nearest header; if there is none
            // down to 0, no header is drawn.
            for (position in firstVisiPosition downTo 0) {
                val head = stickHeaderInterface?.isStick(position)

                if (head!!) {
                    //判断当前接下来的item是不是又stickHeader，如果有就用于时时更新当前stickHeader
                    if (firstVisiPosition + 1 < adapter!!
                            .itemCount && stickHeaderInterface?.isStick(firstVisiPosition + 1)!!) {
                        // When the item after the first visible one is a header, child 1 is taken
                        // as that item, and its decorated top, clamped at 0, becomes the push
                        // distance.
                        val nextChild = parent.getChildAt(1)
                        top = if (manager!!.getDecoratedTop(nextChild) >= 0) {
                            manager!!.getDecoratedTop(nextChild)
                        } else {
                            0
                        }
                    }
                    //创建 stickHeader viewHolder
                    val headerHolder = recyclerView.adapter!!.createViewHolder(parent, recyclerView.adapter!!.getItemViewType(position))
                    // A new holder is created and bound on every frame, so the pinned header shows
                    // the current data for its position.
                    recyclerView.adapter?.bindViewHolder(headerHolder, position)
                    val measureHeight = getMeasureHeight(headerHolder.itemView)
                    // save and restore keep the push translation from affecting anything drawn
                    // later on this canvas.
                    c.save()
                    // The header shifts only while the next header is partly inside its height.
                    // With a 40 px header and a next top of 25 px, it translates by 25 - 40 = -15
                    // px; a top of 0 leaves it in place.
                    if (top < headerHolder.itemView.measuredHeight && top > 0) {
                        c.translate(
                            0f,
                            (top - measureHeight).toFloat()
                        )
                    }
                    headerHolder.itemView.draw(c)
                    c.restore()
                    // Only the nearest header is drawn.
                    break
                }

            }
        }
    }

    /**
     * 获取 stickHeader 真实高度
     */
    private fun getMeasureHeight(view: View): Int {
        // The width is fixed to the RecyclerView's width and the height is left free to wrap
        // content. layout then gives the view bounds, so draw renders it from 0,0.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(recyclerView.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return view.measuredHeight
    }
}
