/*
 * Classifies each AppBarLayout offset into a State and reports it. An offset of 0 is EXPANDED, an
 * absolute offset at or past totalScrollRange is COLLAPSED, and anything between is IDLE; with a
 * range of 300, -300 collapses and -120 is IDLE.
 */
package com.meltevik.commonsdk.widgets

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Turns AppBarLayout offsets into expanded / collapsed / in-between states; onStateChanged hears
 * only changes, onOffset every offset.
 */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    enum class State {
        EXPANDED, COLLAPSED, IDLE
    }

    /**
     * Starts as IDLE, so the first IDLE offset triggers no onStateChanged.
     */
    private var currentState = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val state = when {
            verticalOffset == 0 -> State.EXPANDED
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> State.COLLAPSED
            else -> State.IDLE
        }
        if (state != currentState) {
            currentState = state
            onStateChanged(appBarLayout, state)
        }
        onOffset(appBarLayout, verticalOffset)
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State)

    open fun onOffset(appBarLayout: AppBarLayout, verticalOffset: Int) {}
}
