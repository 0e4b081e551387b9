package com.meltevik.module_man_manager.mvp.model.entity

import com.chad.library.adapter.base.entity.b_2

//部门员工list的ViewHolder的类型标志类
class MultipleManManager(override val itemType: Int,
                         var content: Employee?
) : b_2 {
    /**
     * Pass these as itemType; content may be null, so check before binding.
     */
    companion object {
        val DeptItem = 1
        val TeamItem = 2
        val PersonItem = 3
    }
}
