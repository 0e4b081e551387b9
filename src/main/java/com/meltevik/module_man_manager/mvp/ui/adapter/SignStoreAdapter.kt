package com.meltevik.module_man_manager.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.mvp.model.entity.SignStore
import java.util.ArrayList

class SignStoreAdapter(data: ArrayList<SignStore>) : BaseModelAdapter<SignStore>(R.layout.item_sign_store, data) {

    /**
     * Each row binds only store_name; the row container ll_pj_sel_item is registered for child clicks.
     */
    override fun convert(holder: BaseViewHolder?, item: SignStore) {
        super.convert(holder, item)
        holder?.setText(R.id.tv_pj_name, item.store_name)?.addOnClickListener(R.id.ll_pj_sel_item)
    }
}
