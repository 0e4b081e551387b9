/*
 * Shows a popup list of city filters, 70 percent of the screen height, and reports the user's
 * choice through EventBus. The constructor clears every item's selection, binds the list to a
 * FilterCityAdapter and wires the reset and confirm buttons. Taps on item children are passed to
 * the FilterAllListener. The chosen names and ids reach the window only through refreshData, which
 * also marks the chosen rows. The confirm button then posts those lists and closes the window.
 */
package com.meltevik.commonsdk.widgets

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meltevik.commonsdk.R
import com.meltevik.commonsdk.adapter.FilterCityAdapter
import com.meltevik.commonsdk.bean.FeatureFilter
import com.meltevik.commonsdk.eventbus.FilterFinishedChooseEvent
import com.meltevik.commonsdk.utils.UtilTools
import com.wuba.wmda.autobury.WmdaAgent
import org.simple.eventbus.EventBus
import razerdp.basepopup.BasePopupWindow

class CityWindow(context: Context, projectsBeanList: ArrayList<FeatureFilter>, position: Int) : BasePopupWindow(context) {
    private val filterAdapter: FilterCityAdapter
    private lateinit var listener: FilterAllListener
    var cityGetList: ArrayList<String> = ArrayList()
    var cityGetIdList: ArrayList<String> = ArrayList()

    init {
        //窗口比例为屏幕高度的0.7
        height = (UtilTools.getScreenHeight(context) * 0.7).toInt()
        isBackPressEnable = true
        isAlignBackground = true
        isAllowInterceptTouchEvent = true

        // The beans are changed in place, so the caller's list also loses any earlier isClick
        // marks.
        projectsBeanList.forEachIndexed { index, _ ->
            projectsBeanList[index].isClick = false
        }
        filterAdapter = FilterCityAdapter(projectsBeanList)
        findViewById<RecyclerView>(R.id.recycler_filter)?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = filterAdapter
            // Opens the list at the given index so that row is in view.
            scrollToPosition(position)
            addItemDecoration(//第一个参数上下文,第二个参数分割线高度(单位dp),第三个参数左右边距(单位dp),第四个参数分割线颜色
                    CustomerDividerItemDecoration(context, 0.5F, 15F, R.color.line_color))
        }
        findViewById<RecyclerView>(R.id.recycler_filter).addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // listener is lateinit, so a tap that comes before setOnItemChildClickListener
                // throws UninitializedPropertyAccessException.
                listener.itemChildClick(position)
            }
        })

        findViewById<Button>(R.id.bt_reset).setOnClickListener {
            WmdaAgent.onViewClick(it)
            // Reset posts an empty action with no lists and leaves the window open.
            EventBus.getDefault().post(FilterFinishedChooseEvent("", null, null))
        }
        findViewById<Button>(R.id.bt_ok).setOnClickListener {
            WmdaAgent.onViewClick(it)
            // When nothing is chosen, receivers get null lists rather than empty ones.
            if (cityGetList.isEmpty()) {
                EventBus.getDefault().post(FilterFinishedChooseEvent("ok", null, null))
            } else {
                EventBus.getDefault().post(FilterFinishedChooseEvent("ok", cityGetList, cityGetIdList))
            }
            dismiss()
        }

        cityGetList = ArrayList()
        cityGetIdList = ArrayList()
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.layout_city_pop)
    }

    fun setOnItemChildClickListener(onItemChildClickListener: FilterAllListener) {
        this.listener = onItemChildClickListener
    }

    /**
     * Stores the caller's list objects themselves, not copies, so later changes by the caller show
     * up in what the confirm button posts. A row is marked selected only if its index appears in
     * position. For example, position [0, 2] over four rows gives true, false, true, false, and
     * indices past the end match nothing.
     */
    fun refreshData(position: ArrayList<Int>, nameList: ArrayList<String>, cityGetIdList: ArrayList<String>) {
        cityGetList = nameList
        this.cityGetIdList = cityGetIdList
        val data = filterAdapter.data
        data.forEachIndexed { index, filter ->
            filter.isClick = position.any { it == index }
        }
        filterAdapter.setNewData(data)
    }

    override fun onCreateShowAnimation(): Animation {
        // Slides along the vertical axis from -1 to 0 over 400 ms, and the dismiss animation runs
        // the same path backwards.
        return getTranslateVerticalAnimation(-1f, 0f, 400)
    }

    override fun onCreateDismissAnimation(): Animation {
        return getTranslateVerticalAnimation(0f, -1f, 400)
    }

    /**
     * Callback for item-child taps, where the int is the adapter position of the tapped row.
     */
    interface FilterAllListener {
        fun itemChildClick(position: Int)
    }
}
