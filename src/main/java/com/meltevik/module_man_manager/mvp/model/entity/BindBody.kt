/*
 * Carries a store type, a store id, a dcsr_dbo_id and optional store_pic strings.
 */
package com.meltevik.module_man_manager.mvp.model.entity

data class BindBody(
    val dcsr_store_type: String?,
    val dcsr_store_id: String?,
    val dcsr_dbo_id: String?,
    val store_pic:List<String>?
)
