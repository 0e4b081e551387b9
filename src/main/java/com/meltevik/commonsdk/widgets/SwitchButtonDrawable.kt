package com.meltevik.commonsdk.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/**
 * The on/off switch of the ranking screens.
 */
class SwitchButtonDrawable @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : SwitchCompat(context, attrs)
