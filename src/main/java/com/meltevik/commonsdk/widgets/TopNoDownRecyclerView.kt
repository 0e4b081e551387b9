package com.meltevik.commonsdk.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView that, at its top, leaves a downward drag to its parent (so the sheet holding it can
 * move). yDistance is the start point of the current drag; setYDistance(0f) resets it.
 */
class TopNoDownRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : RecyclerView(context, attrs) {
    private var yDistance = 0f

    fun setYDistance(yDistance: Float) {
        this.yDistance = yDistance
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                yDistance = ev.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val down = ev.y > yDistance
                parent?.requestDisallowInterceptTouchEvent(!(down && !canScrollVertically(-1)))
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
