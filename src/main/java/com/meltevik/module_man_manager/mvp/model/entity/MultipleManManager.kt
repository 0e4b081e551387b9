/*
 * Wraps a nullable Employee with an itemType for a multi-type adapter list.
 */
package com.meltevik.module_man_manager.mvp.model.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

//部门员工list的ViewHolder的类型标志类
class MultipleManManager(override val itemType: Int,
                         var content: Employee?
) : MultiItemEntity {
    companion object {
        /**
         * Values run from 1 to 3, not from 0, and are plain vals rather than const.
         */
        val deptItem = 1
        val teamItem = 2
        val personItem = 3
    }
}
