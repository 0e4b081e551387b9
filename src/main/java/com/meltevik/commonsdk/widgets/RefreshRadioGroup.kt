/*
 * A RadioGroup that blocks touches to its buttons while an attached BaseSwipeRecyclerFragment's
 * refresh layout is in any state other than RefreshState.None. Otherwise it behaves like a normal
 * RadioGroup.
 */
package com.meltevik.commonsdk.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RadioGroup

import androidx.fragment.app.Fragment

import com.meltevik.commonsdk.ui.BaseSwipeRecyclerFragment
import com.scwang.smartrefresh.layout.constant.RefreshState

class RefreshRadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RadioGroup(context, attrs) {
    var fragment: Fragment? = null

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (fragment is BaseSwipeRecyclerFragment<*, *>) {
            // A null refreshLayout makes this comparison false, so touches are intercepted in that
            // case too.
            if ((fragment as BaseSwipeRecyclerFragment<*, *>).refreshLayout?.state == RefreshState.None) {
                super.onInterceptTouchEvent(ev)
            } else {
                true
            }
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }

}
