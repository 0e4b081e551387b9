/*
 * Editable list of buildings under one parent row of a brand tree. Each row shows the project,
 * contact and phone. Its add, delete and edit icons post a KaBrandInputBuildingEvent on the
 * default EventBus, carrying the parent index, this row's position, an action tag and the item,
 * and the subscriber carries out the change. Only the first row offers add, and every other row
 * offers delete.
 */
package com.meltevik.module_man_manager.mvp.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.mvp.eventbus.KaBrandInputBuildingEvent
import com.meltevik.module_man_manager.mvp.model.entity.KaBuildingTree
import com.wuba.wmda.autobury.WmdaAgent
import org.simple.eventbus.EventBus

class KaBrandTreeInputBuildingAdapter(data: ArrayList<KaBuildingTree>) :
        BaseModelAdapter<KaBuildingTree>(R.layout.item_ka_brand_tree_input_building, data) {

    /**
     * Index of the parent row these buildings belong to. It stays -1 unless the adapter is built
     * through newInstance.
     */
    private var fatherPosition: Int = -1

    companion object {
        /**
         * Creates the adapter and records the parent index, which the primary constructor cannot
         * take.
         */
        fun newInstance(data: ArrayList<KaBuildingTree>,
                        fatherPosition: Int): KaBrandTreeInputBuildingAdapter {
            return KaBrandTreeInputBuildingAdapter(data).apply {
                this.fatherPosition = fatherPosition
            }
        }
    }

    override fun convert(helper: BaseViewHolder?, item: KaBuildingTree) {
        super.convert(helper, item)
        helper?.setText(R.id.tvKaTreeInputBuildingName, item.project_name)
                ?.setText(R.id.tvKaTreeInputContactName, item.name)
                ?.setText(R.id.tvKaTreeInputContactPhone, item.telephone)
                ?.setGone(R.id.vBottomDecoration, !(helper.layoutPosition == data.size - 1))
                ?.setGone(R.id.ivKaBrandTreeAddBuildingAdd, helper.layoutPosition == 0)
                ?.setGone(R.id.ivKaBrandTreeAddBuildingDelete, !(helper.layoutPosition == 0))
                ?.addOnClickListener(R.id.ivKaBrandTreeAddBuildingAdd)
                ?.addOnClickListener(R.id.ivKaBrandTreeAddBuildingDelete)
                ?.addOnClickListener(R.id.ivKaTreeInputBuildingEdit)

        val ivAdd = helper!!.getView(R.id.ivKaBrandTreeAddBuildingAdd) as ImageView
        val ivDelete = helper.getView(R.id.ivKaBrandTreeAddBuildingDelete) as ImageView
        val ivEdit = helper.getView(R.id.ivKaTreeInputBuildingEdit) as ImageView
        // helper.layoutPosition is read at click time, so the event carries the row's current
        // position. The tag "IS_TREE_ADD" tells the subscriber which action to run.
        ivAdd.setOnClickListener {
            WmdaAgent.onViewClick(it)
            EventBus.getDefault()
                    .post(KaBrandInputBuildingEvent(fatherPosition,
                            helper.layoutPosition,
                            "IS_TREE_ADD",
                            item))
        }
        // Same event shape, tagged "IS_TREE_DELETE".
        ivDelete.setOnClickListener {
            WmdaAgent.onViewClick(it)
            EventBus.getDefault()
                    .post(KaBrandInputBuildingEvent(fatherPosition,
                            helper.layoutPosition,
                            "IS_TREE_DELETE",
                            item))
        }
        // The edit icon posts the same event shape, tagged "IS_TREE_CLICK".
        ivEdit.setOnClickListener {
            WmdaAgent.onViewClick(it)
            EventBus.getDefault()
                    .post(KaBrandInputBuildingEvent(fatherPosition,
                            helper.layoutPosition,
                            "IS_TREE_CLICK",
                            item))
        }


    }
}
