/*
 * A centered, non-cancelable dialog showing a titled QR bitmap, built by its Builder. The Builder
 * sets the content layout and binds the title, image and close views, the setters fill them in,
 * and create sets the window width and returns the dialog. The close icon is the only dismiss path
 * set up here, and its click is reported to WmdaAgent first.
 */
package com.meltevik.commonsdk.widgets

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.view.Gravity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.meltevik.commonsdk.R
import com.meltevik.commonsdk.utils.UtilTools
import com.wuba.wmda.autobury.WmdaAgent

class QrCodeDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    class Builder(private val context: Context) {
        private val mDialog = QrCodeDialog(context, R.style.NormalDialog)
        private val tvQrCode: TextView
        private val ivQrCode: ImageView
        private val ivClose: ImageView

        init {
            mDialog.setContentView(R.layout.dialog_qr_code)
            mDialog.window?.attributes?.gravity = Gravity.CENTER
            mDialog.setCancelable(false)
            tvQrCode = mDialog.findViewById(R.id.tvQrCode)
            ivQrCode = mDialog.findViewById(R.id.ivQrCode)
            ivClose = mDialog.findViewById(R.id.ivClose)

            ivClose.setOnClickListener {
                WmdaAgent.onViewClick(it)
                mDialog.dismiss()
            }
        }

        /**
         * 设置二维码宽高
         */
        fun setQrWH(width: Int, height: Int): Builder {
            // Swaps in fresh RelativeLayout params, so any rules or margins the XML gave this
            // image are dropped. The image's parent must be a RelativeLayout.
            ivQrCode.layoutParams = RelativeLayout.LayoutParams(width, height)
            return this
        }

        fun setQrTitle(title: String): Builder {
            tvQrCode.text = title
            return this
        }

        fun setQrBitmap(bitmap: Bitmap): Builder {
            ivQrCode.setImageBitmap(bitmap)
            return this
        }

        fun create(): QrCodeDialog {
            val display = mDialog.window?.windowManager?.defaultDisplay
            val lp = mDialog.window?.attributes
            // Uses the same width rule as ProgressDialog: display width minus
            // UtilTools.dip2px(context, 100f).
            lp?.width = display!!.width - UtilTools.dip2px(context, 100f)
            mDialog.window?.attributes = lp
            return mDialog
        }
    }
}
