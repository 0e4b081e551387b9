/*
 * A progress dialog with a tip text, put together by its Builder. Constructing the Builder creates
 * the dialog and attaches the inflated layout, and setTips changes the text. create sizes the
 * window and returns the same dialog instance every time it is called.
 */
package com.meltevik.commonsdk.widgets

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.meltevik.commonsdk.R
import com.meltevik.commonsdk.utils.UtilTools

@SuppressLint("InflateParams")
class ProgressDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    class Builder(private val context: Context) {
        private val progress = ProgressDialog(context, R.style.NormalDialog)
        /**
         * The layout is inflated with a null parent, so its root layout params are dropped and the
         * params passed to addContentView apply instead.
         */
        private val layout: View = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE).let {
            val inflator = it as LayoutInflater
            inflator.inflate(R.layout.layout_progress, null)
        }
        private val tipView: TextView = layout.findViewById(R.id.tv_tips)

        init {
            progress.addContentView(layout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }

        fun setTips(tips: String): Builder {
            tipView.text = tips
            return this
        }

        fun create(): ProgressDialog {
            val display = progress.window!!.windowManager.defaultDisplay
            val lp = progress.window!!.attributes
            // The width is the display width minus UtilTools.dip2px(context, 100f). If that
            // returns 300 on a 1080-pixel display, the dialog is 780 wide.
            lp.width = display.width - UtilTools.dip2px(context, 100f)
            progress.window!!.attributes = lp
            return progress
        }
    }
}
