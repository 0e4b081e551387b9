/*
 * Pins a group row at the top of a RecyclerView and leaves space pixels before each group header.
 * The adapter must be set before construction and must implement StickHeaderInterface, which marks
 * the header positions. getItemOffsets adds the gaps; onDrawOver walks back from the first visible
 * row to a header, binds a detached holder and draws it, pushed up as the next header arrives.
 */
package com.meltevik.module_man_manager.mvp.ui.widget.city_select

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class StickHeaderDecorationCity(private val recyclerView: RecyclerView, private var space: Int): RecyclerView.ItemDecoration() {

    private var manager: RecyclerView.LayoutManager? = null
    private var adapter: RecyclerView.Adapter<*>? = null
    private var stickHeaderInterface: StickHeaderInterface? = null

    init {
        manager = recyclerView.layoutManager
        adapter = recyclerView.adapter
        if (null == adapter) {
            throw RuntimeException("please set Decoration after set adapter")
        }
        // If the adapter lacks this interface, the field stays null and the !! checks in both
        // overrides throw.
        if (adapter is StickHeaderInterface) {
            stickHeaderInterface = adapter as StickHeaderInterface?
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutParams: RecyclerView.LayoutParams = view.layoutParams as RecyclerView.LayoutParams
        val position = layoutParams.viewLayoutPosition
        val nextIsStick = stickHeaderInterface?.isStick(position + 1)
        // For example, row 4 followed by header 5 gets space pixels below it.
        if (nextIsStick!!) {
            outRect.bottom = space
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        var next = 0
        val childAt = parent.getChildAt(0) ?: return
        val holder = parent.getChildViewHolder(childAt)
        val layoutPosition = holder.layoutPosition
        if (layoutPosition == 0) return
        // For example, first visible 7 with headers at 0 and 5 stops at i = 5 and draws position
        // 6.
        for (i in layoutPosition downTo 0) {
            if (stickHeaderInterface?.isStick(i)!!) {
                // 下一项也是分组头时，记录其顶部位置，用于把当前头部向上推出
                val nextIsStick: Boolean
                if ((layoutPosition + 1) < adapter?.itemCount!!) {
                    nextIsStick = stickHeaderInterface?.isStick(layoutPosition + 1)!!
                    if (nextIsStick) {
                        val nextChild = parent.getChildAt(1)
                        val decoratedTop = manager?.getDecoratedTop(nextChild)
                        // A negative top is clamped to 0, which turns the push-up off.
                        next = if (decoratedTop!! >= 0) {
                            manager?.getDecoratedTop(nextChild)!!
                        } else {
                            0
                        }
                    }
                }
                // A new holder is created and bound on every draw pass and is never attached to
                // the list.
                val viewHolder = recyclerView.adapter!!.createViewHolder(parent,
                                                                        recyclerView.adapter!!.getItemViewType(i + 1))
                recyclerView.adapter?.bindViewHolder(viewHolder, i + 1)
                val measureHeight = getMeasureHeight(viewHolder.itemView)
                c.save()
                // For example, height 40 and a next header at 25 give a translate of -15, so the
                // two rows meet edge to edge.
                if (next < viewHolder.itemView.measuredHeight && next > 0) {
                    c.translate(0f, (next - measureHeight).toFloat())
                }
                viewHolder.itemView.draw(c)
                c.restore()
                return
            }
        }
    }

    /**
     * Measures at the list's exact width and unbounded height, then lays out at the origin so
     * draw() has bounds.
     */
    private fun getMeasureHeight(view: View): Int {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(widthSpec, heightSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return view.measuredHeight
    }
}
