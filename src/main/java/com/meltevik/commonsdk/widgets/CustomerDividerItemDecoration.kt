package com.meltevik.commonsdk.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meltevik.commonsdk.R
import com.meltevik.commonsdk.utils.UtilTools

/**
 * 取消线条需要特定tag
 */
class CustomerDividerItemDecoration(context: Context, dividerHeight: Float, lineColor: Int) : RecyclerView.ItemDecoration() {
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mContext = context
    private val height = UtilTools.dip2px(mContext, dividerHeight)
    private var padding = 0
    private var headerCount = 0
    private var footCount = 0
    private var headTag = ""
    private var lineColor = 0
    // 为true时先在分割线区域绘制白色背景
    private var drawBackground = false

    init {
        mPaint.color = context.resources.getColor(R.color.white)
        this.lineColor = lineColor
    }

    constructor(context: Context, dividerHeight: Float, padding: Float, lineColor: Int, headerCount: Int, footCount: Int)
            : this(context, dividerHeight, lineColor) {
        this.padding = UtilTools.dip2px(mContext, padding)
        this.headerCount = headerCount
        this.footCount = footCount
    }

    constructor(context: Context, dividerHeight: Float, padding: Float, lineColor: Int, headerCount: Int)
            : this(context, dividerHeight, lineColor) {
        this.headerCount = headerCount
        this.padding = UtilTools.dip2px(mContext, padding)
    }

    constructor(context: Context, dividerHeight: Float, padding: Float, lineColor: Int, headerCount: Int, headTag: String)
            : this(context, dividerHeight, lineColor) {
        this.headerCount = headerCount
        this.headTag = headTag
        this.padding = UtilTools.dip2px(mContext, padding)
    }

    constructor(context: Context, dividerHeight: Float, padding: Float, lineColor: Int)
            : this(context, dividerHeight, lineColor) {
        this.padding = UtilTools.dip2px(mContext, padding)
    }

    constructor(context: Context, dividerHeight: Float, padding: Float, lineColor: Int, drawBackground: Boolean)
            : this(context, dividerHeight, lineColor) {
        this.padding = UtilTools.dip2px(mContext, padding)
        this.drawBackground = drawBackground
    }

    /**
     * Every item gets the gap, including skipped headers and footers, so spacing stays even where
     * no line is drawn.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = height
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        //获取子View的个数
        val childCount = parent.childCount
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        when {
            footCount > 0 && headerCount > 0 -> {
                // skipCount is footCount + 1, so the last visible child and the footers get no
                // line. With 10 children and footCount 2, lines are drawn under indices 0..6.
                drawDiver(headerCount, childCount, parent, c, left, right, footCount + 1)
            }
            footCount > 0 -> {
                drawDiver(0, childCount, parent, c, left, right, footCount + 1)
            }
            headerCount > 0 -> {
                drawDiver(headerCount, childCount, parent, c, left, right, 1)
            }
            else -> {
                drawDiver(0, childCount, parent, c, left, right, 1)
            }
        }
    }

    /**
     * @param startIndex 从哪里开始绘制分隔线，一般是跳过Header
     * @param left 左边界
     * @param right 右边界
     * @param skipCount 末尾跳过不绘制的个数
     * @param childCount 子view个数
     * @param parent 父布局
     * @param canvas 画布
     */
    private fun drawDiver(startIndex: Int, childCount: Int, parent: RecyclerView, canvas: Canvas, left: Int, right: Int, skipCount: Int) {
        val headerView = parent.getChildAt(0)
        var header = startIndex
        // 只有第一个子View带有headTag时才跳过Header
        if (headerView == null || headTag.isEmpty() || headerView.tag != headTag) {
            header = 0
        }

        // Indices are visible-child positions, not adapter positions. When childCount is at most
        // the range start plus skipCount, no line is drawn.
        for (index in header until childCount - skipCount) {
            val itemView = parent.getChildAt(index)
            val top = itemView.bottom.toFloat()
            val bottom = (itemView.bottom + height).toFloat()
            if (drawBackground) {
                // The same paint is used for background and line, so its colour is set again on
                // every pass.
                mPaint.color = mContext.resources.getColor(R.color.white)
                canvas.drawRect(left.toFloat(), top, right.toFloat(), bottom, mPaint)
            }
            mPaint.color = mContext.resources.getColor(lineColor)
            // padding insets only the line. The optional white background spans the full width, so
            // the inset ends show white.
            canvas.drawRect(left.toFloat() + padding, top, right.toFloat() - padding, bottom, mPaint)
        }
    }
}
