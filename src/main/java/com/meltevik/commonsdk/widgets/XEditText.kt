/*
 * Reports a finger lifted over the right-hand compound drawable of a text field to the listener
 * given to setDrawableRightListener. onTouchEvent sends every other touch, and every touch when no
 * listener or no right drawable is set, to the normal EditText handling.
 */
package com.meltevik.commonsdk.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText

/**
 * EditText that reports a tap on its right-hand drawable (e.g. a search icon).
 */
class XEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                          defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle)
    : AppCompatEditText(context, attrs, defStyleAttr) {

    interface DrawableRightListener {
        fun onDrawableRightClick(view: View)
    }

    private var drawableRightListener: DrawableRightListener? = null

    fun setDrawableRightListener(listener: DrawableRightListener?) {
        drawableRightListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // compoundDrawables is ordered left, top, right, bottom, so index 2 is the right drawable,
        // or null when there is none.
        val right = compoundDrawables[2]
        // Only ACTION_UP counts. With width 600, paddingRight 20 and a drawable 48px wide, any x
        // from 532 on is a hit. Returning true keeps that release from reaching the text field.
        if (event.action == MotionEvent.ACTION_UP && right != null && drawableRightListener != null &&
                event.x >= width - paddingRight - right.bounds.width()) {
            drawableRightListener?.onDrawableRightClick(this)
            return true
        }
        return super.onTouchEvent(event)
    }
}
