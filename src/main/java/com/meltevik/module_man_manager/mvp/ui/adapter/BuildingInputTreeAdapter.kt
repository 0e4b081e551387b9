/*
 * Binds editable rows of position, name and telephone, and copies every edit back into the item
 * list so the list holds what the user typed. The add and delete buttons show only for type-5
 * items, keyed by the row's layout position.
 */
package com.meltevik.module_man_manager.mvp.ui.adapter

import android.text.Editable
import android.widget.EditText

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.ext.replaceTextWatcher
import com.meltevik.commonsdk.widgets.DefaultTextWatcher
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.mvp.model.entity.BuildingInputTree

class BuildingInputTreeAdapter(data: ArrayList<BuildingInputTree>)
    : BaseModelAdapter<BuildingInputTree>(R.layout.item_building_input_tree, data) {
    override fun convert(helper: BaseViewHolder?, item: BuildingInputTree) {
        super.convert(helper, item)
        helper?.setText(R.id.tvInputTreeTitle, item.position)
                ?.setText(R.id.etTreeName, item.name)
                ?.setText(R.id.etTreePhone, item.telephone)
                ?.addOnClickListener(R.id.ivAddTree)
                ?.addOnClickListener(R.id.ivDeleteTree)

        // setGone's flag means visible: for type 5 the add button shows only at layout position 4
        // and the delete button only past 4, and rows of any other type hide both.
        if (item.type != null && item.type == 5 && helper != null && helper.layoutPosition == 4) {
            helper.setGone(R.id.ivAddTree, true)
        } else {
            helper?.setGone(R.id.ivAddTree, false)
        }

        if (item.type != null && item.type == 5 && helper?.layoutPosition!! > 4) {
            helper!!.setGone(R.id.ivDeleteTree, true)
        } else {
            helper?.setGone(R.id.ivDeleteTree, false)
        }

        val etTreeName = helper?.getView<EditText>(R.id.etTreeName)!!
        val etTreePhone = helper!!.getView<EditText>(R.id.etTreePhone)!!
        // The watchers are attached after the bound text is set, and they read
        // helper.layoutPosition when the text changes, not at bind time, so an edit lands on the
        // item the row shows at that moment.
        etTreeName.replaceTextWatcher(object : DefaultTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                super.afterTextChanged(editable)
                data[helper.layoutPosition].name = etTreeName.text.toString()
            }
        })
        etTreePhone.replaceTextWatcher(object : DefaultTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                super.afterTextChanged(editable)
                data[helper.layoutPosition].telephone = etTreePhone.text.toString()
            }
        })

    }
}
