/*
 * Builds a centred text-input dialog that cannot be cancelled with back or an outside touch.
 * Creating the Builder already inflates the layout and looks up its views, so each setter writes
 * straight onto the views and can be called in any order before show(). Cancel closes the dialog
 * without a callback. The confirm button does nothing until addSureListener is called. After that
 * it checks the input length and passes on only text of two or more characters.
 */
package com.meltevik.commonsdk.widgets

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.meltevik.commonsdk.R
import com.wuba.wmda.autobury.WmdaAgent

class SimpleInputDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    class Builder(private val context: Context) {

        private lateinit var tvCancel: TextView
        private lateinit var tvSure: TextView
        private lateinit var tvDialogTitle: TextView
        private lateinit var etDialogContent: EditText
        private var emptyTips = "请输入内容"
        private var mixTips = ""

        /**
         * The property initializer assigns the lateinit view fields, so they are ready before any
         * Builder method can run.
         */
        private val mDialog =
                SimpleInputDialog(context, R.style.NormalDialog).apply {
                    setContentView(R.layout.dialog_simple_input)
                    val lp = this.window?.attributes
                    lp?.gravity = Gravity.CENTER
                    this.setCancelable(false)
                    tvCancel = findViewById(R.id.tvCancel)
                    tvSure = findViewById(R.id.tvSure)
                    tvDialogTitle = findViewById(R.id.tvDialogTitle)
                    etDialogContent = findViewById(R.id.etDialogContent)

                    tvCancel.setOnClickListener {
                        // The clicked view is passed to WmdaAgent.onViewClick before the dialog
                        // closes.
                        WmdaAgent.onViewClick(it)
                        dismiss()
                    }

                }

        fun setDialogTitle(title: String): Builder {
            tvDialogTitle.text = title
            return this
        }

        fun setContentHint(hint: String): Builder {
            etDialogContent.hint = hint
            return this
        }

        fun setSureInfo(sureInfo: String): Builder {
            tvSure.text = sureInfo
            return this
        }

        fun setCancelInfo(cancelInfo: String): Builder {
            tvCancel.text = cancelInfo
            return this
        }

        fun setEmptyTips(tips: String): Builder {
            emptyTips = tips
            return this
        }

        fun setMixTips(tips: String): Builder {
            mixTips = tips
            return this
        }

        /**
         * Calling this again replaces the earlier click handler, so only the last callback is
         * used.
         */
        fun addSureListener(iEditTextContent: IEditTextContent): Builder {
            tvSure.setOnClickListener {
                WmdaAgent.onViewClick(it)
                // Empty input shows emptyTips. One character shows mixTips. Two or more characters
                // go to the callback and close the dialog, so a rejected entry keeps the dialog
                // open.
                if (etDialogContent.text.isEmpty()) {
                    Toast.makeText(context, emptyTips, Toast.LENGTH_SHORT).show()
                } else if (etDialogContent.text.length < 2) {
                    Toast.makeText(context, mixTips, Toast.LENGTH_SHORT).show()
                } else {
                    iEditTextContent.getContent(etDialogContent.text.toString())
                    mDialog.dismiss()
                }
            }
            return this
        }

        fun show() {
            val lp = mDialog.window?.attributes
            // Writing the attributes back makes the window apply the gravity that was set on the
            // same object at creation.
            mDialog.window?.attributes = lp
            mDialog.show()
        }

    }

    interface IEditTextContent {
        fun getContent(content: String)
    }

}
