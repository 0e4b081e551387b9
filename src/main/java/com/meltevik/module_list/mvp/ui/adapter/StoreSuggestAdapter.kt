/*
 * Binds each suggestion string to the tvStoreSuggest text of an item_store_suggest row and keeps
 * no other per-item state.
 */
package com.meltevik.module_list.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.module_list.R

class StoreSuggestAdapter(data: ArrayList<String>) : BaseModelAdapter<String>(R.layout.item_store_suggest,data) {
    override fun convert(helper: BaseViewHolder?, item: String) {
        super.convert(helper, item)
        helper?.setText(R.id.tvStoreSuggest,item)
    }
}
