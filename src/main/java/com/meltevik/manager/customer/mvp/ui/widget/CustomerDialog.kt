/*
 * Builds a centred, non-cancelable dialog that asks for one text value and hands it to a callback.
 * The Builder's init inflates the layout, finds the views and wires both buttons, so each setter
 * then edits the live views and can be chained in any order before show. Confirm rejects empty
 * input with a toast and keeps the dialog open. Otherwise it passes the text and the stored
 * selectPosition to the listener and dismisses. show asks for the keyboard on the input field
 * about 300 ms later.
 */
package com.meltevik.manager.customer.mvp.ui.widget

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.view.Gravity
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import cn.dreamtobe.kpswitch.util.KeyboardUtil

import com.meltevik.commonsdk.utils.MoneyInputFilter
import com.meltevik.manager.customer.R
import com.wuba.wmda.autobury.WmdaAgent

class CustomerDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    /**
     * emptyInfo is the toast text for an empty confirm; the one-argument constructor supplies a
     * default message.
     */
    class Builder(private val context: Context, private val emptyInfo: String) {

        private val mDialog: CustomerDialog = CustomerDialog(context, R.style.NormalDialog)
        private lateinit var tvTitle: TextView
        private lateinit var btnConfirm: Button
        private lateinit var btnCancel: Button
        private lateinit var etCount: EditText
        private var listener: AlertDialogBtnClickListener? = null
        /**
         * Index echoed back unchanged in clickPositive; it stays 0 until
         * addAlertDialogBtnClickListener sets it.
         */
        private var selectPosition = 0
        private lateinit var monInputFilterPercent: MoneyInputFilter

        constructor(context: Context) : this(context, "请输入结算金额")

        init {
            monInputFilterPercent = MoneyInputFilter()
            mDialog.setContentView(R.layout.custom_dialog)
            val attr: WindowManager.LayoutParams? = mDialog.window?.attributes
            attr?.gravity = Gravity.CENTER
            // Back press and outside taps don't close the dialog; only the two buttons dismiss it.
            mDialog.setCancelable(false)
            tvTitle = mDialog.findViewById(R.id.tv_title)
            btnConfirm = mDialog.findViewById(R.id.bt_confirm)
            btnCancel = mDialog.findViewById(R.id.bt_cancel)
            etCount = mDialog.findViewById(R.id.et_message)
            btnCancel.setOnClickListener {
                WmdaAgent.onViewClick(it)
                mDialog.dismiss()
            }
            btnConfirm.setOnClickListener {
                WmdaAgent.onViewClick(it)
                if (etCount.text.toString().isEmpty()) {
                    Toast.makeText(context, emptyInfo, Toast.LENGTH_SHORT).show()
                } else {
                    // The listener runs before dismiss; with no listener registered, a non-empty
                    // confirm just closes the dialog.
                    listener?.clickPositive(etCount.text.toString(), selectPosition)
                    mDialog.dismiss()
                }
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
         * The value goes into both the hint and the text, and the cursor is placed after it, so
         * clearing the field still shows the value as a hint.
         */
        fun setEditTextContent(content: String): Builder {
            etCount.hint = content
            etCount.setText(content)
            etCount.setSelection(etCount.text.length)
            return this
        }

        fun setMaxValue(value: Double): Builder {
            monInputFilterPercent.setDecimalLength(2)
            monInputFilterPercent.setMaxValue(value)
            // Assigning a new array replaces any filters already on the field rather than adding
            // to them.
            etCount.filters = arrayOf(monInputFilterPercent)
            return this
        }

        fun addAlertDialogBtnClickListener(listener: AlertDialogBtnClickListener, selectPosition: Int): Builder {
            this.listener = listener
            this.selectPosition = selectPosition
            return this
        }

        fun show() {
            // The Runnable is posted on the calling thread's Looper, so show needs a thread that
            // has one. It runs about 300 ms after mDialog.show below has been called.
            Handler().postDelayed(Runnable {
                KeyboardUtil.showKeyboard(etCount)
            }, 300)
            // Re-apply the current window attributes before showing
            val lp = mDialog.window?.attributes
            mDialog.window?.attributes = lp
            mDialog.show()
        }

    }

    interface AlertDialogBtnClickListener {
        fun clickPositive(content: String, position: Int)
    }
}
