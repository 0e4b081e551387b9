/*
 * Shows a short toast inflated from R.layout.toast, holding the given message beside a fixed
 * success icon and anchored to the top of the screen.
 */
package com.meltevik.commonsdk.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.meltevik.commonsdk.R

object MyToast{

    /**
     * Each call sets these to the views of the newest toast and clears them once it is shown.
     */
    private var mImageView: ImageView? = null
    private var mTextView: TextView? = null

    fun showToast(context: Context, message: String) {
        val view = LayoutInflater.from(context).inflate(R.layout.toast, null)
        mTextView = view.findViewById<View>(R.id.message) as TextView?
        mImageView = view.findViewById<View>(R.id.imageView) as ImageView
        mTextView!!.text = message
        mImageView!!.setImageResource(R.mipmap.dkt_comm_icon_success_white)
        val toast = Toast(context)
        val manager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val defaultDisplay = manager.defaultDisplay

        // The vertical offset is one third of the default display's pixel height. For example,
        // 1920 / 3 = 640 pixels below the top edge.
        toast.setGravity(Gravity.TOP, 0, defaultDisplay.height / 3)//设置toast显示的位置
        toast.setDuration(Toast.LENGTH_SHORT)//设置显示时长
        toast.setView(view)//添加视图文件
        toast.show()
        mTextView = null
        mImageView = null
    }
}
