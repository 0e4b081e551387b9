/*
 * Stacks a content TextView above a toggle TextView and switches the content between
 * COLLAPSED_LINES lines and no line limit. setText sets the text and the starting state, and a
 * click on the toggle flips the state. Both go through apply, which sets maxLines and the toggle
 * label. A click reports the new state to the listener together with position, which the caller
 * sets, for example to tell the rows of a list apart.
 */
package com.meltevik.commonsdk.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.meltevik.commonsdk.R

/**
 * Text that shows at most COLLAPSED_LINES lines until the toggle below it expands it; the toggle
 * collapses it again and the listener hears each change.
 */
class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : LinearLayout(context, attrs) {

    interface OnExpandStateChangeListener {
        fun onExpandStateChanged(expanded: Boolean, position: Int)
    }

    private val tvContent = TextView(context)
    private val tvToggle = TextView(context)
    private var collapsed = true
    private var listener: OnExpandStateChangeListener? = null
    var position = 0

    init {
        orientation = VERTICAL
        tvContent.setTextColor(ContextCompat.getColor(context, R.color.fontColor_4C556E))
        tvToggle.setTextColor(ContextCompat.getColor(context, R.color.color_5A85FC))
        tvToggle.gravity = Gravity.END
        addView(tvContent, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(tvToggle, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        tvToggle.setOnClickListener {
            collapsed = !collapsed
            apply()
            // The listener gets expanded, the opposite of collapsed, and is told only on clicks,
            // not on setText.
            listener?.onExpandStateChanged(!collapsed, position)
        }
    }

    fun setText(text: CharSequence, collapsed: Boolean) {
        tvContent.text = text
        this.collapsed = collapsed
        apply()
    }

    fun getText(): CharSequence = tvContent.text

    fun setOnExpandStateChangeListener(listener: OnExpandStateChangeListener?) {
        this.listener = listener
    }

    private fun apply() {
        // Int.MAX_VALUE serves as no limit on lines.
        tvContent.maxLines = if (collapsed) COLLAPSED_LINES else Int.MAX_VALUE
        tvToggle.text = if (collapsed) "展开" else "收起"
    }

    companion object {
        const val COLLAPSED_LINES = 3
    }
}
