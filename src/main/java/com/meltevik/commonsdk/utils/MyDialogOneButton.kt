/*
 * A one-button variant of the same pattern. setTitle and setYesOnclickListener only store values.
 * onCreate then inflates R.layout.dialog_one_button, looks up the title and button, copies any
 * stored text into them and wires the click handler, in that order. Text set after onCreate has
 * run is not shown, and the button leaves the dialog open unless the listener closes it.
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

class MyDialogOneButton(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    private var titleStr: String? = null
    private var yesStr: String? = null
    //确定文本的点击事件
    private var yesOnclickListener: onYesOnclickListener? = null
    private var yes: Button? = null
    private var titleTV: TextView? = null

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
        setContentView(R.layout.dialog_one_button)
        //按空白处不能取消对话框
        setCanceledOnTouchOutside(false)
        initView()
        //初始化界面控件的显示数据
        initData()
        //初始化界面控件的事件
        initEvent()
    }

    /**
     * 初始化界面的确定监听器
     */
    private fun initEvent() {
        // The click is reported to WmdaAgent before the optional listener runs.
        yes!!.setOnClickListener(View.OnClickListener() { view ->
            WmdaAgent.onViewClick(view)
            if (yesOnclickListener != null) {
                yesOnclickListener!!.onYesOnclick()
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
        if (yesStr != null) {
            yes!!.text = yesStr
        }
    }

    private fun initView() {
        // A missing yes view fails later at the !! in initEvent, while a missing title view fails
        // at this cast.
        yes = findViewById(R.id.yes) as Button?
        titleTV = findViewById(R.id.title) as TextView
    }

    fun setTitle(title: String) {
        titleStr = title
    }

    /**
     * 设置确定按钮被点击的接口
     */
    interface onYesOnclickListener {
        fun onYesOnclick()
    }
}
