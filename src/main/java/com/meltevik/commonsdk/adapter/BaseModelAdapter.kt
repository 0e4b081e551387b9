/*
 * Open base adapter whose convert does nothing, so subclasses call super and then bind their own
 * views for each item.
 */
package com.meltevik.commonsdk.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

open class BaseModelAdapter<MODEL>(layoutResId: Int, data: ArrayList<MODEL>) :
    BaseQuickAdapter<MODEL, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder?, item: MODEL) {
    }


}
