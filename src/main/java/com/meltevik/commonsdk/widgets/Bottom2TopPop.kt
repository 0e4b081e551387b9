/*
 * Shows a titled popup that slides up from the bottom, with rows of BottomToTopBean, each row
 * marked as checked or unchecked. A tap on a row sends its position to the listener and closes the
 * popup. It does not change the marks: a caller updates them through setSelectItem. setNewData and
 * setSelectItem both act through the adapter, so they do nothing when the popup was built with a
 * null list.
 */
package com.meltevik.commonsdk.widgets

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.R
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.bean.BottomToTopBean
import com.meltevik.commonsdk.utils.UtilTools

import razerdp.basepopup.BasePopupWindow

/**
 * description:自定义从底部想顶部弹出按钮
 */
class Bottom2TopPop(context: Context, title: String, list: ArrayList<BottomToTopBean>?) : BasePopupWindow(context) {
    private var bottom2TopAdapter: Bottom2TopAdapter? = null
    private var iBottom2TopSelect: IBottom2TopSelect? = null

    init {
        setBackPressEnable(false)
        isAlignBackground = true
        // The title is set once here, and no method changes it later.
        findViewById<TextView>(R.id.tvTitle).text = title
        val rv = findViewById<RecyclerView>(R.id.rvBottom)

        //初始化recyclerView
        rv.layoutManager = MaxHeightLinearLayoutManager(context, UtilTools.dip2px(context, 380f))
        // With a null list no adapter is made, so later calls to setNewData or setSelectItem have
        // no effect.
        list?.run {
            bottom2TopAdapter = Bottom2TopAdapter(this)
            //设置新数据
            rv.adapter = bottom2TopAdapter

        }
        // The tap position is forwarded as is, and the row's isCheck flag is left untouched.
        rv.addOnItemTouchListener(object : com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                bottom2TopAdapter?.run {
                    iBottom2TopSelect?.selectItem(position)
                    dismiss()
                }

            }
        })
    }

    override fun onCreateContentView(): View = createPopupById(R.layout.layout_bottom_2_top)

    fun setNewData(list: ArrayList<BottomToTopBean>?) {
        bottom2TopAdapter?.setNewData(list)
    }

    fun setIBottom2TopSelect(iBottom2TopSelect: IBottom2TopSelect) {
        this.iBottom2TopSelect = iBottom2TopSelect
    }

    /**
     * The flags are rewritten so that at most one row is checked. With three rows and position 1
     * the flags become false, true, false, and a position outside the list clears them all.
     * notifyDataSetChanged then redraws each row's icon.
     */
    fun setSelectItem(position: Int) {
        bottom2TopAdapter?.run {
            for (i in 0 until data.size) {
                data[i].isCheck = i == position
            }
            notifyDataSetChanged()
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return getTranslateVerticalAnimation(1f, 0f, 500)
    }

    override fun onCreateDismissAnimation(): Animation {
        return getTranslateVerticalAnimation(0f, 1f, 500)
    }

    class Bottom2TopAdapter(data: ArrayList<BottomToTopBean>) :
        BaseModelAdapter<BottomToTopBean>(R.layout.item_bottom_2_top, data) {
        override fun convert(holder: BaseViewHolder?, item: BottomToTopBean) {
            super.convert(holder, item)
            holder?.setText(R.id.tvDesc, item.title)?.addOnClickListener(R.id.llBottom2Top)
            // The icon shows only the item's isCheck state, so setSelectItem must change that flag
            // before the row is rebound.
            if (item.isCheck) {
                holder?.setImageResource(R.id.ivFlag, R.mipmap.ic_single_select)
            } else {
                holder?.setImageResource(R.id.ivFlag, R.mipmap.ic_single_no_select)
            }
        }
    }


    /**
     * As a fun interface, it can be set from Kotlin with a lambda.
     */
    fun interface IBottom2TopSelect {
        fun selectItem(position: Int)
    }
}
