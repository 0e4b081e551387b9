/*
 * A selectable change item, made Serializable, whose id and check flag stay mutable.
 */
package com.meltevik.module_man_manager.mvp.model.entity

import java.io.Serializable

/**
 * isCheck defaults to false, so new items start unselected.
 */
data class SingleSelectInfo(
        /**
         * 变更信息项id
         */
        var data_id: String?,
        /**
         * 变更信息项名称
         */
        val data_name: String?,
        /**
         * 表示该变更信息项是否被选中
         */
        var isCheck: Boolean = false
) : Serializable
