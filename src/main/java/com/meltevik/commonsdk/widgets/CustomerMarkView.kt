/*
 * Draws a chart highlight marker as a filled, outlined bubble with a triangular arrow, with the
 * layout's two text views painted inside. refreshContent fills the texts from the highlighted
 * entry. getOffsetForDrawingAtPoint decides whether the bubble sits below or above the point and
 * how far it shifts left. draw builds the bubble path with the same tests, so the arrow lands
 * beside the point, and then paints the view's own content on top.
 */
package com.meltevik.commonsdk.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import android.widget.TextView
import com.meltevik.commonsdk.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils

class CustomerMarkView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {
    private val tvPre: TextView
    private val tvCur: TextView

    init {
        tvPre = findViewById(R.id.tv_pre)
        tvCur = findViewById(R.id.tv_cur)
    }

    companion object {
        /**
         * Arrow length in pixels. The drawn tip ends CIRCLE_OFFSET short of it, so the tip stops
         * 10 px below the point when the bubble hangs below it. When the bubble sits above, the
         * stroke allowance makes the gap 15 px.
         */
        val ARROW_SIZE = 40
        private val CIRCLE_OFFSET = 10f
        private val STOKE_WIDTH = 5f
    }


    /**
     * Candle entries show their high and other entries their y value, both formatted with no
     * decimals and a thousands separator. The entry's data object supplies the label. The super
     * call comes last so the view is measured and laid out after its texts change.
     */
    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        if (e is CandleEntry) {
            val ce = e

            val dataContent = ce!!.data.toString()
            val dataValue = Utils.formatNumber(ce.high, 0, true)
            showData(dataContent, dataValue)

        } else {

            val dataContent = e?.data.toString()
            val dataValue = Utils.formatNumber(e!!.y, 0, true)
            showData(dataContent, dataValue)
        }
        super.refreshContent(e, highlight)
    }

    /**
     * The label decides which view holds it. A label containing 当前 goes into tvCur, and the value
     * goes into tvPre after 环比; a label containing 环比 does the reverse. A label that is exactly
     * the keyword hides its own view, so for 当前 with value 1,234 only "环比1,234" shows. Labels with
     * neither keyword leave both views as the previous highlight set them.
     */
    private fun showData(dataContent: String, dataValue: String) {
        if (dataContent.contains("当前")) {
            tvCur.text = dataContent
            tvPre.visibility = View.VISIBLE

            if (dataContent == "当前") {
                tvCur.visibility = View.GONE
            } else {
                tvCur.visibility = View.VISIBLE
            }
            tvPre.text = "环比$dataValue"
        } else if (dataContent.contains("环比")) {
            tvCur.visibility = View.VISIBLE
            tvCur.text = "当前$dataValue"
            tvPre.text = dataContent
            if (dataContent == "环比") {
                tvPre.visibility = View.GONE
            } else {
                tvPre.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Changes and returns the offset object from getOffset. If the point lies within bubble height
     * plus arrow of one sixth of the chart height (integer division), the bubble goes under it;
     * otherwise it goes above, with room for the arrow and stroke. With a chart 600 tall and a
     * bubble 80 tall, posY 200 gives 100 <= 120, so below. Horizontally, it lines up the bubble's
     * right edge, centre or left edge with the point. With width 200 and chart width 1000, posX
     * 900, 500 and 50 give -200, -100 and 0.
     */
    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val offset = getOffset()
        val chart = getChartView()
        val width = width.toFloat()
        val height = height.toFloat()


        if (posY - chart.height / 6 <= height + ARROW_SIZE) {
            offset.y = ARROW_SIZE.toFloat()
        } else {
            offset.y = -height - ARROW_SIZE.toFloat() - STOKE_WIDTH
        }
        if (posX > chart.width - width) {
            offset.x = -width
        } else {
            offset.x = 0f
            if (posX > width / 2) {
                offset.x = -width / 2
            }
        }

        return offset
    }

    override fun draw(canvas: Canvas, posX: Float, posY: Float) {
        val paint = Paint()
        paint.strokeWidth = STOKE_WIDTH
        paint.style = Paint.Style.STROKE
        paint.strokeJoin = Paint.Join.ROUND
        paint.color = resources.getColor(R.color.color_5A85FC)
        val fillPaint = Paint()
        fillPaint.style = Paint.Style.FILL
        fillPaint.color = resources.getColor(R.color.color_5A85FC)
        val chart = getChartView()
        val width = width.toFloat()
        val height = height.toFloat()
        val offset = getOffsetForDrawingAtPoint(posX, posY)
        // Saved so the translation below does not carry over into later chart drawing.
        val saveCount = canvas.save()

        val drawPath: Path
        // This is the same test the offset uses, so the arrow direction matches the placement; in
        // this branch the arrow sticks out of the top edge.
        if (posY - chart.height / 6 <= height + ARROW_SIZE) {//上翘
            drawPath = Path()
            drawPath.moveTo(0f, 0f)
            // Tip x is width, width/2 or 0, matching offset.x of -width, -width/2 or 0, so the tip
            // lands at posX.
            if (posX > chart.width - width) {
                drawPath.lineTo(width - ARROW_SIZE, 0f)
                drawPath.lineTo(width, 0 + -ARROW_SIZE + CIRCLE_OFFSET)
                drawPath.lineTo(width, 0f)
            } else if (posX > width / 2) {
                drawPath.lineTo(width / 2 - ARROW_SIZE / 2, 0f)
                drawPath.lineTo(width / 2, 0 + -ARROW_SIZE + CIRCLE_OFFSET)
                drawPath.lineTo(width / 2 + ARROW_SIZE / 2, 0f)
            } else {
                drawPath.lineTo(0f, 0 + -ARROW_SIZE + CIRCLE_OFFSET)
                drawPath.lineTo(0f + ARROW_SIZE, 0f)
            }



            drawPath.lineTo(0 + width, 0f)
            drawPath.lineTo(0 + width, 0 + height)
            drawPath.lineTo(0f, 0 + height)
            drawPath.lineTo(0f, 0f)
            // Moves the path from marker-local coordinates to where the bubble sits on the chart.
            drawPath.offset(offset.x + posX, offset.y + posY)
        } else {

            drawPath = Path()
            drawPath.moveTo(0f, 0f)
            drawPath.lineTo(0 + width, 0f)
            drawPath.lineTo(0 + width, 0 + height)

            // The bubble is above the point here, so the arrow hangs from the bottom edge. The
            // path is traced right to left, with the tip x chosen as in the upper branch.
            if (posX > chart.width - width) {
                drawPath.lineTo((+width).toFloat(), height + ARROW_SIZE - CIRCLE_OFFSET)
                drawPath.lineTo(width - ARROW_SIZE, 0 + height)
                drawPath.lineTo(0f, 0 + height)
            } else if (posX > width / 2) {
                drawPath.lineTo(width / 2 + ARROW_SIZE / 2, +height)
                drawPath.lineTo(width / 2, height + ARROW_SIZE - CIRCLE_OFFSET)
                drawPath.lineTo(width / 2 - ARROW_SIZE / 2, +height)
                drawPath.lineTo(0f, height)
            } else {
                drawPath.lineTo((0 + ARROW_SIZE).toFloat(), (+height))
                drawPath.lineTo(0f, height + ARROW_SIZE - CIRCLE_OFFSET)
                drawPath.lineTo(0f, 0 + height)
            }


            drawPath.lineTo(0f, 0f)
            drawPath.offset(offset.x + posX, offset.y + posY)
        }
        // The fill goes first and the stroke second, so the outline stays visible over the fill.
        canvas.drawPath(drawPath, fillPaint)
        canvas.drawPath(drawPath, paint)
        canvas.translate(posX + offset.x, posY + offset.y)
        // View.draw paints the laid-out text views onto the bubble in the translated space.
        draw(canvas)
        canvas.restoreToCount(saveCount)
    }

}
