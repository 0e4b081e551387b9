/*
 * Builds a centred, non-cancelable dialog with a free-text remark field and passes the entered
 * text to a callback on confirm. The Builder's init inflates the layout and wires both buttons, so
 * the setters edit the live views and can be chained in any order before show.
 */
package com.meltevik.manager.customer.mvp.ui.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.meltevik.manager.customer.R
import com.wuba.wmda.autobury.WmdaAgent

class RemarkDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    class Builder(private val context: Context) {

        private val mDialog: RemarkDialog = RemarkDialog(context, R.style.NormalDialog)
        private lateinit var tvTitle: TextView
        private lateinit var btnConfirm: Button
        private lateinit var btnCancel: Button
        private lateinit var etRemark: EditText
        private var listener: AlertDialogBtnClickListener? = null

        init {
            mDialog.setContentView(R.layout.remark_dialog)
            val attr: WindowManager.LayoutParams? = mDialog.window?.attributes
            attr?.gravity = Gravity.CENTER
            // Only the cancel and confirm buttons close the dialog; back press does not.
            mDialog.setCancelable(false)
            tvTitle = mDialog.findViewById(R.id.tvTitle)
            btnConfirm = mDialog.findViewById(R.id.btConfirm)
            btnCancel = mDialog.findViewById(R.id.btCancel)
            etRemark = mDialog.findViewById(R.id.etRemark)
            btnCancel.setOnClickListener {
                WmdaAgent.onViewClick(it)
                mDialog.dismiss()
            }
            btnConfirm.setOnClickListener {
                WmdaAgent.onViewClick(it)
                // Empty text is accepted here. The dialog is dismissed first, and then the
                // listener receives the text, which may be an empty string.
                mDialog.dismiss()
                listener?.clickPositive(etRemark.text.toString())
            }
        }

        fun setTitle(title: String): Builder {
            tvTitle.text = title
            return this
        }

        fun setConfirm(confirm: String): Builder {
            btnConfirm.text = confirm
            return this
        }

        fun setCancel(cancel: String): Builder {
            btnCancel.text = cancel
            return this
        }

        /**
         * This replaces any earlier listener; without one, confirm only dismisses the dialog.
         */
        fun addAlertDialogBtnClickListener(listener: AlertDialogBtnClickListener): Builder {
            this.listener = listener
            return this
        }

        fun show() {
            // Re-apply the current window attributes before showing
            val lp = mDialog.window?.attributes
            mDialog.window?.attributes = lp
            mDialog.show()
        }

    }

    interface AlertDialogBtnClickListener {
        fun clickPositive(content: String)
    }
}
