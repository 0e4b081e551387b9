/*
 * Shows a popup for a two-level area filter: a list of districts and, when isShow is true, a
 * second list with the plates of the chosen district. The selection is kept in the isCheck flags
 * of the caller's District and Plate objects and in fPosition and cPosition. The click listeners
 * update these before they post an EventBus event and dismiss the popup. With isShow false, a
 * district click posts NoTwoFilterEvent at once. refreshData lets the caller set the check marks
 * again from outside.
 */
package com.meltevik.commonsdk.widgets

import android.content.Context
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.R
import com.meltevik.commonsdk.adapter.FatherAreaAdapter
import com.meltevik.commonsdk.adapter.FilterSecondAreaAdapter
import com.meltevik.commonsdk.bean.District
import com.meltevik.commonsdk.bean.Plate
import com.meltevik.commonsdk.eventbus.NoTwoFilterEvent
import com.meltevik.commonsdk.eventbus.TwoFilterEvent
import com.meltevik.commonsdk.utils.UtilTools
import org.simple.eventbus.EventBus
import razerdp.basepopup.BasePopupWindow

/**
 * fPosition and cPosition start as the caller's current selection and are rewritten by clicks.
 * isShow decides whether the second column is used at all.
 */
class FilterAllPopSecondWindow(context: Context,private val districtList: List<District>,private var fPosition:Int,private var cPosition:Int,private var isShow:Boolean ) : BasePopupWindow(context) {

    private var fatherAreaAdapter:FatherAreaAdapter? = null

    private var childAdapter:FilterSecondAreaAdapter? = null

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.layout_filter_second_pop)
    }

    init {
        val mContext = context
        // The popup takes 70% of the screen height; for example, a 2000 px screen gives 1400.
        val height = (UtilTools.getScreenHeight(context).toDouble() * 0.7).toInt()
        setHeight(height)
        setBackPressEnable(true)
        setAlignBackground(true)
        setAllowInterceptTouchEvent(true)

        val recyclerOne = findViewById<RecyclerView>(R.id.recycler_one_filter)
        val recyclerSecondFilter = findViewById<RecyclerView>(R.id.recycler_two_filter)

        recyclerOne?.layoutManager = LinearLayoutManager(mContext)
        fatherAreaAdapter = FatherAreaAdapter(districtList)
        recyclerOne?.adapter = fatherAreaAdapter
        // Scrolls so the district that was chosen before is in view when the popup opens.
        recyclerOne?.scrollToPosition(fPosition)


        if (isShow){
            recyclerSecondFilter.visibility = View.VISIBLE
        }else{
            // INVISIBLE rather than GONE, so the second column still takes its space in the
            // layout.
            recyclerSecondFilter.visibility = View.INVISIBLE
        }

        recyclerOne.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                fPosition = position
                // Picking a new district drops any plate chosen before.
                cPosition = -1

                // Checks only the clicked district and changes the shared list the caller passed
                // in.
                districtList.forEachIndexed { index, _ ->
                    districtList[index].isCheck = index == fPosition
                }
                fatherAreaAdapter?.setNewData(districtList)

                if (isShow){
                    val plateList: List<Plate> = districtList[position].plate_list
                    plateList.forEachIndexed { indexs, _ ->
                        plateList[indexs].isCheck = false
                    }
                    // Index 0 skips the second level: it empties the plate list and posts a null
                    // plate with the fixed name "区域".
                    if (fPosition == 0){
                        childAdapter?.setNewData(ArrayList())
                        EventBus.getDefault().post(TwoFilterEvent(null,"区域",fPosition,cPosition))
                        dismiss()
                    }else{
                        // The plate adapter is made only on the first click of a district other
                        // than index 0; later clicks reuse it through setNewData.
                        if (childAdapter == null){
                            recyclerSecondFilter?.layoutManager = LinearLayoutManager(mContext)
                            // An empty plate_list leaves nothing checked.
                            plateList.firstOrNull()?.isCheck = true
                            childAdapter = FilterSecondAreaAdapter(plateList)
                            recyclerSecondFilter?.adapter = childAdapter
                        }else{
                            // cPosition was just set to -1, so this loop clears every plate, and
                            // the next line leaves only the first plate checked.
                            plateList.forEachIndexed { indexs, _ ->
                                plateList[indexs].isCheck = indexs == cPosition
                            }
                            plateList.firstOrNull()?.isCheck = true
                            childAdapter?.setNewData(plateList)
                        }
                    }
                    recyclerSecondFilter?.scrollToPosition(cPosition)
                }else{
                    // Index 0 posts the fixed name "区域"; any other index posts the district's own
                    // name and its wuba_region_id.
                    val name = if (fPosition == 0)
                        "区域"
                    else districtList[position].name
                    EventBus.getDefault().post(NoTwoFilterEvent(name,districtList[position].wuba_region_id,fPosition))
                    dismiss()
                }

            }
        })


        // Plate clicks post the plate and the name of the district at fPosition, so fPosition must
        // still match the list that childAdapter shows.
        recyclerSecondFilter!!.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                cPosition = position
                EventBus.getDefault().post(TwoFilterEvent(childAdapter!!.data[position],districtList[fPosition].name,fPosition,cPosition))
                dismiss()
            }
        })

    }

     /**
      * Marks are set by index, so a position outside the list, such as -1, leaves every row in
      * that list unchecked. Until the plate adapter exists, only the district list changes.
      */
     fun refreshData(fatherPosition:Int,childPosition:Int){
        fatherAreaAdapter?.data?.forEachIndexed { index, _ ->
            fatherAreaAdapter?.data?.get(index)?.isCheck = index == fatherPosition
        }
        fatherAreaAdapter?.setNewData(fatherAreaAdapter?.data)
        childAdapter?.data?.forEachIndexed { index, _ ->
            childAdapter?.data?.get(index)?.isCheck = index == childPosition
        }
        childAdapter?.setNewData(childAdapter?.data)
    }

    override fun onCreateShowAnimation(): Animation {
        val height = -1.0f
        // Slides in from -1.0 to 0 over 400 ms; the dismiss animation runs the same values in
        // reverse.
        return getTranslateVerticalAnimation(height, 0.0f, 400)
    }

    override fun onCreateDismissAnimation(): Animation {
        val height = -1.0f
        return getTranslateVerticalAnimation(0.0f, height,400)
    }
}
