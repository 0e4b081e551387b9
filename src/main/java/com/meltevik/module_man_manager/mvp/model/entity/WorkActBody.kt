/*
 * Pairs two non-null strings, dcsr_id and act, in one value object.
 */
package com.meltevik.module_man_manager.mvp.model.entity

data class WorkActBody(
        val dcsr_id: String,
        val act: String
)
