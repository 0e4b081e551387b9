/*
 * Stateless dialog-button listener whose only action is forwarding the dialog and pressed button
 * index to WmdaAgent.onDialogClick.
 */
package com.meltevik.module_user.mvp.ui

import android.content.DialogInterface

import com.wuba.wmda.autobury.WmdaAgent

internal object CancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        WmdaAgent.onDialogClick(dialog, which)
    }
}
