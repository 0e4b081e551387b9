/*
 * Counts down once per second on the view's own message queue, showing the remaining count
 * followed by info until it reaches zero, then showing endText. start begins the cycle, run
 * reposts itself every 1000 ms while isRun holds, and after stop the next run removes its
 * callback.
 */
package com.meltevik.module_user.widgets

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * Document: 发送验证按钮倒计时
 */
class CountTextView : AppCompatTextView, Runnable {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var count = 0
    private var isRun = false
    private var info: String? = null
    private var endText: String? = null
    private var initialCount = 0

    fun setCount(count: Int) {
        this.count = count
        this.initialCount = count
    }

    fun setInfo(info: String) {
        this.info = info
    }

    fun setEndInfo(endInfo:String) {
        this.endText = endInfo
    }

    fun start() {
        isRun = true
        isClickable = false
        run()
    }

    fun stop() {
        isRun = false
    }

    fun isRun(): Boolean {
        return isRun
    }

    /**
     * The count is decremented before it is shown, so after setCount(60) the first text is 59
     * right away. info must be set first or the !! throws. Reaching 0 restores initialCount, so a
     * later start repeats the same countdown.
     */
    override fun run() {
        if (isRun) {
            count--
            text = (count.toString() + info!!)
            if (count == 0){
                stop()
                isClickable = true
                count = initialCount
                text = endText
            }
            postDelayed(this, 1000)
        } else {
            removeCallbacks(this)
        }
    }
}
