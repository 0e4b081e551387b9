/*
 * Carries a status and msg along with dcsr_id, all nullable strings.
 */
package com.meltevik.module_man_manager.mvp.model.entity

data class BusinessSuccess(val dcsr_id: String?,
                           val msg: String?,
                           val status: String?)
