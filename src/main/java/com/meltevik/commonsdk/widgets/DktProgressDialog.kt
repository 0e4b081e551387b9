package com.meltevik.commonsdk.widgets

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.meltevik.commonsdk.R

/**
 * The loading dialog of the base screens: a spinner in the middle of the screen.
 */
class DktProgressDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_dkt_progress)
    }
}
