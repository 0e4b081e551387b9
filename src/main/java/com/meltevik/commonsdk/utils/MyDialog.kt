/*
 * A two-button confirmation dialog: the setters only store the title, message, button labels and
 * listeners, and onCreate copies them into the views. onCreate inflates R.layout.dialog, finds the
 * views, fills in whichever texts were set and then wires the buttons. This order matters because
 * initData and initEvent dereference the views that initView looked up. Values set after onCreate
 * has run stay in the fields and never reach the screen. Neither button dismisses the dialog by
 * itself, so the listeners must call dismiss().
 */
package com.meltevik.commonsdk.utils

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.meltevik.commonsdk.R
import com.wuba.wmda.autobury.WmdaAgent

class MyDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    private var titleStr: String? = null
    private var messageStr: String? = null
    private var yesStr: String? = null
    private var noStr: String? = null
    //确定文本的点击事件
    private var yesOnclickListener: onYesOnclickListener? = null
    //取消文本的点击事件
    private var noOnclickListener: onNoOnclickListener? = null
    private var yes: Button? = null
    private var no: Button? = null
    private var titleTV: TextView? = null
    private var message: TextView? = null

    /**
     * 设置取消按钮的显示内容和监听
     *
     * @param str
     * @param onNoOnclickListener
     */
    fun setNoOnclickListener(str: String?, onNoOnclickListener: onNoOnclickListener) {
        // A null label keeps the earlier text, or the layout's own text, but the listener is
        // replaced in every call.
        if (str != null) {
            noStr = str
        }
        noOnclickListener = onNoOnclickListener
    }

    /**
     * 设置确定按钮的显示内容和监听
     *
     * @param str
     * @param yesOnclickListener
     */
    fun setYesOnclickListener(str: String?, yesOnclickListener: onYesOnclickListener) {
        if (str != null) {
            yesStr = str
        }
        this.yesOnclickListener = yesOnclickListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog)
        //按空白处不能取消对话框
        setCanceledOnTouchOutside(false)
        initView()
        //初始化界面控件的显示数据
        initData()
        //初始化界面控件的事件
        initEvent()
    }

    /**
     * 初始化界面的确定和取消监听器
     */
    private fun initEvent() {
        // Each click is reported to WmdaAgent first and then forwarded to the listener. With no
        // listener, the click is only reported.
        yes!!.setOnClickListener(View.OnClickListener() { view ->
            WmdaAgent.onViewClick(view)
            if (yesOnclickListener != null) {
                yesOnclickListener!!.onYesOnclick()
            }
        })
        no!!.setOnClickListener(View.OnClickListener() { view ->
            WmdaAgent.onViewClick(view)
            if (noOnclickListener != null) {
                noOnclickListener!!.onNoClick()
            }
        })
    }

    /**
     * 初始化界面控件的显示数据
     */
    private fun initData() {
        if (titleStr != null) {
            titleTV!!.text = titleStr
        }
        if (messageStr != null) {
            message!!.text = messageStr
        }
        if (yesStr != null) {
            yes!!.text = yesStr
        }
        if (noStr != null) {
            no!!.text = noStr
        }
    }

    private fun initView() {
        // The Button casts allow null, so a missing yes or no view fails later at the !! in
        // initEvent. A missing title or message view fails at its non-null cast here.
        yes = findViewById(R.id.yes) as Button?
        no = findViewById(R.id.no) as Button?
        titleTV = findViewById(R.id.title) as TextView
        message = findViewById(R.id.message) as TextView
    }

    /**
     * Kotlin picks this String overload over Dialog.setTitle(CharSequence) for String arguments.
     * It only stores the text for initData and leaves the window title alone.
     */
    fun setTitle(title: String) {
        titleStr = title
    }

    fun setMessage(message: String) {
        messageStr = message
    }

    /**
     * 设置确定按钮和取消被点击的接口
     */
    interface onYesOnclickListener {
        fun onYesOnclick()
    }

    interface onNoOnclickListener {
        fun onNoClick()
    }
}
