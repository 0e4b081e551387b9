/*
 * Holds one store entry as mutable nullable Strings.
 */
package com.meltevik.module_list.mvp.model.entity

/**
 * Defaults of null give it a no-argument constructor.
 */
data class ExpandCommissionOperationDetail(
        var store_id: String? = null,
        var id: String? = null,
        var expand_name: String? = null,
        var store_name: String? = null,
        var jjr_num: String? = null,
        var created: String? = null)
