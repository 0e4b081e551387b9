/*
 * Shows a popup built from a single fixed layout, with no behaviour of its own.
 */
package com.meltevik.manager.customer.mvp.ui.widget

import android.content.Context
import android.view.View

import com.meltevik.manager.customer.R

import razerdp.basepopup.BasePopupWindow

class SubmitWindow : BasePopupWindow {

    constructor(context: Context) : super(context) {}

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_window_submit)
    }

}
