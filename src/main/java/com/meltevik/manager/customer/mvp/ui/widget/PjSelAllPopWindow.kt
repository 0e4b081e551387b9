/*
 * Shows a project picker list in a popup whose height is 70% of the screen, with the entry at
 * selectPosition checked and scrolled into view. Tapping an item child reports its position
 * through PjSelAllListener and dismisses the popup. Showing and dismissing slide the content
 * vertically.
 */
package com.meltevik.manager.customer.mvp.ui.widget

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.mvp.model.entity.ProjectFilter
import com.meltevik.manager.customer.mvp.ui.adapter.PjSelectAdapter

import razerdp.basepopup.BasePopupWindow

class PjSelAllPopWindow(context: Context, projectsBeanList: ArrayList<ProjectFilter>,
                        selectPosition: Int) : BasePopupWindow(context) {
    /**
     * Because this is lateinit, setOnItemChildClickListener must be called before the user taps an
     * item.
     */
    private lateinit var listener: PjSelAllListener

    fun setOnItemChildClickListener(onItemChildClickListener: PjSelAllListener) {
        listener = onItemChildClickListener
    }

    init {
        val screenHeight = UtilTools.getScreenHeight(context)
        // For example, a 2000 px screen gives 1400 px; toInt truncates any fraction.
        setHeight((screenHeight * 0.7).toInt())
        setBackPressEnable(true)
        setAlignBackground(true)

        // Only the project at the selected position is marked as checked
        projectsBeanList.forEachIndexed { index, _ ->
            projectsBeanList[index].isCheck = index == selectPosition
        }

        val pjSelectAdapter = PjSelectAdapter(projectsBeanList)
        val recyclerSelPj = findViewById<RecyclerView>(R.id.recycler_sel_pj)
        recyclerSelPj?.layoutManager = LinearLayoutManager(context)
        recyclerSelPj.adapter = pjSelectAdapter
        recyclerSelPj.scrollToPosition(selectPosition)
        recyclerSelPj.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                listener.itemChildClick(position)
                dismiss()
            }

        })
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.layout_pj_select_pop)
    }

    override fun onCreateShowAnimation(): Animation {
        // The content starts about 350 dp above its final spot and slides down. At density 3 the
        // offset is -350*3+0.5 = -1049.5 px.
        return TranslateAnimation(0F, 0F, (-350 * context.resources.displayMetrics.density + 0.5F), 0F).apply {
            duration = 300
        }
    }

    override fun onCreateDismissAnimation(): Animation {
        // This mirrors the show animation, sliding up by the same offset over the same 300 ms.
        return TranslateAnimation(0F, 0F, 0F,
                (-350 * context.resources.displayMetrics.density + 0.5F)).apply { duration = 300 }
    }

    interface PjSelAllListener {
        fun itemChildClick(position: Int)
    }
}
