package com.meltevik.commonsdk.widgets

import android.content.Context
import android.util.AttributeSet
import com.tencent.smtt.sdk.WebView

/**
 * The app's web view, on the Tencent X5 (TBS) WebView; the screens set it up themselves.
 */
class X5WebView(context: Context, attributeSet: AttributeSet?) : WebView(context, attributeSet)
