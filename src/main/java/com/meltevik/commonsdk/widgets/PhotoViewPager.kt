/*
 * A ViewPager whose touch interception catches IllegalArgumentException from the base class and
 * answers false. The event is then not intercepted and goes on to the page's child views instead
 * of crashing.
 */
package com.meltevik.commonsdk.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class PhotoViewPager : ViewPager {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

    }

    constructor(context: Context) : this(context, null) {

    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        try {
            return super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            return false
        }
    }


}
