/*
 * Binds each department to a checkbox row, checked only when selected is exactly "1", and reports
 * taps on the row container as child clicks. selectCount and submit rescan mData on every read, so
 * they reflect any selected values changed since.
 */
package com.meltevik.module_man_manager.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.mvp.model.entity.DeptBean

/**
 * The passed list must be an ArrayList at runtime; any other List fails this cast with
 * ClassCastException.
 */
class ManSelectAdapter(data: List<DeptBean>) : BaseModelAdapter<DeptBean>(R.layout.item_man_select, data as ArrayList<DeptBean>) {
    override fun convert(helper: BaseViewHolder?, item: DeptBean) {
        super.convert(helper, item)
        helper?.setText(R.id.item_cbx_select, item.name)
                ?.setChecked(R.id.item_cbx_select, item.selected == "1")
                ?.addOnClickListener(R.id.ll_select)
    }

    val selectCount: Int get() {
        val list = arrayListOf<String>()
        mData.forEach {
            if (it.selected == "1"){
                list.add(it.id?:"")
            }
        }
        return list.size
    }

    /** Comma-separated ids of the selected items. */
    val submit: String? get() {
        var res = ""
        mData.forEach {
            if (it.selected == "1"){
                // String concatenation writes a null id as the text "null".
                res += it.id + ","
            }
        }
        if (res.isNotEmpty()){
            // Drops the trailing comma: selected ids 3 and 7 build "3,7," and return "3,7"; with
            // nothing selected the result is an empty string.
            res = res.substring(0,res.length-1)
        }
        return res

    }
}
