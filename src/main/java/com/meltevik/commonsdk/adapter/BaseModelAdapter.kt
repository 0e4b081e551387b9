package com.meltevik.commonsdk.adapter

import com.chad.library.adapter.base.b_2
import com.chad.library.adapter.base.d_2

open class BaseModelAdapter<MODEL>(layoutResId: Int, data: ArrayList<MODEL>) :
    b_2<MODEL, d_2>(layoutResId, data) {

    /**
     * Empty, so subclasses can call super.convert without anything being bound.
     */
    override fun convert(helper: d_2?, item: MODEL) {
    }


}
