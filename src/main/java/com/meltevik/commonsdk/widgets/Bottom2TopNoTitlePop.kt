/*
 * Shows a popup of plain strings that slides up from the bottom, with an optional cancel row, and
 * reports the tapped row's position to a listener. The init block wires the views, the adapter and
 * the tap handling once, and the secondary constructors then only add an item decoration. A tap on
 * a row's clickable child reaches the RecyclerView touch listener, which passes the position to
 * iBottom2TopSelect and closes the popup. The listener is read at tap time, so it can be set at
 * any point before the user taps.
 */
package com.meltevik.commonsdk.widgets

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.animation.Animation
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.R
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.utils.UtilTools
import com.wuba.wmda.autobury.WmdaAgent

import razerdp.basepopup.BasePopupWindow

/**
 * description:自定义从底部想顶部弹出按钮
 */
class Bottom2TopNoTitlePop(context: Context, list: ArrayList<String>?, visible: Boolean = false) : BasePopupWindow(context) {
    /**
     * Stays null when the list passed in is null, which also turns row taps into no-ops.
     */
    private var bottom2TopAdapter: Bottom2TopAdapter? = null
    var iBottom2TopSelect: IBottom2TopSelect? = null
        /**
         * The JVM name is renamed so the generated setter does not clash with the explicit
         * setIBottom2TopSelect below, which has the same JVM signature.
         */
        @JvmName("iBottom2TopSelectValue") set
    fun setIBottom2TopSelect(select: IBottom2TopSelect?) { iBottom2TopSelect = select }
    private lateinit var rvBottom: RecyclerView
    private lateinit var view: View
    private lateinit var tvCancel: TextView

    /**
     * The init block runs before this body, so rvBottom is already assigned when the decoration is
     * added.
     */
    constructor(context: Context, data: ArrayList<String>, itemDecoration: RecyclerView.ItemDecoration) : this(context, data, false) {
        rvBottom.addItemDecoration(itemDecoration)
    }

    constructor(context: Context, data: ArrayList<String>, visible: Boolean, itemDecoration: RecyclerView.ItemDecoration) : this(context, data, visible) {
        rvBottom.addItemDecoration(itemDecoration)
    }

    init {
        // The views looked up next must already exist in the content view from onCreateContentView
        // by the time init runs.
        setBackPressEnable(false)
        isAlignBackground = true
        rvBottom = findViewById(R.id.rvBottom)
        view = findViewById(R.id.view)
        tvCancel = findViewById(R.id.tv_cancel)

        //初始化recyclerView
        if (visible) {
            // visible only reveals these views, so when it is false they keep whatever visibility
            // the layout gives them.
            view.visibility = View.VISIBLE
            tvCancel.visibility = View.VISIBLE
        }
        // The 380f figure goes through UtilTools.dip2px before it reaches the layout manager.
        rvBottom.layoutManager = MaxHeightLinearLayoutManager(context, UtilTools.dip2px(context, 380f))
        list?.run {
            bottom2TopAdapter = Bottom2TopAdapter(this, visible)
            //设置新数据
            rvBottom.adapter = bottom2TopAdapter

        }
        tvCancel.setOnClickListener {
            WmdaAgent.onViewClick(it)
            dismiss()
        }

        rvBottom.addOnItemTouchListener(object : com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Tapping the third row passes 2. The popup closes only when an adapter exists.
                bottom2TopAdapter?.run {
                    iBottom2TopSelect?.selectItem(position)
                    dismiss()
                }

            }
        })
    }

    override fun onCreateContentView(): View = createPopupById(R.layout.layout_bottom_2_top_no_title)

    override fun onCreateShowAnimation(): Animation {
        // Dismissing plays the same 500 translation in reverse (0f to 1f).
        return getTranslateVerticalAnimation(1f, 0f, 500)
    }

    override fun onCreateDismissAnimation(): Animation {
        return getTranslateVerticalAnimation(0f, 1f, 500)
    }

    class Bottom2TopAdapter(data: ArrayList<String>, var visible: Boolean = false) :
        BaseModelAdapter<String>(R.layout.item_bottom_2_top_no_title, data) {
        override fun convert(holder: BaseViewHolder?, item: String) {
            super.convert(holder, item)
            holder?.setText(R.id.tvDesc, item)?.addOnClickListener(R.id.llBottom2Top)
            // A row gets the regular typeface when visible is true or its text contains 取消, and
            // every other row is bold.
            if (item.contains("取消") || visible) {
                holder?.setTypeface(R.id.tvDesc, Typeface.DEFAULT)
            } else {
                holder?.setTypeface(R.id.tvDesc, Typeface.DEFAULT_BOLD)
            }
        }
    }


    interface IBottom2TopSelect {
        fun selectItem(position: Int)
    }
}
