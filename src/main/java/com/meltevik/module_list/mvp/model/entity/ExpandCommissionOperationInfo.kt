/*
 * Groups store_num, two description strings, a mutable SelectType list and a mutable list of
 * ExpandCommissionOperationDetail entries, all nullable.
 */
package com.meltevik.module_list.mvp.model.entity

import com.meltevik.commonsdk.bean.SelectType

data class ExpandCommissionOperationInfo(
        var store_num: String?,
        val baobei_des: String?,
        val rengou_des: String?,
        var select_list: MutableList<SelectType>?,
        var store_list: MutableList<ExpandCommissionOperationDetail>?)
