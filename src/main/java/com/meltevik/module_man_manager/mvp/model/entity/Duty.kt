/*
 * Holds duty page data as nullable strings; only duty_title, duty_ids and selectTitle can be
 * reassigned.
 */
package com.meltevik.module_man_manager.mvp.model.entity

data class Duty(
        val page_title: String?,
        val duty_index: String?,
        var duty_title: String?,
        val duty_title_unit: String?,
        val multiple: String?,
        var duty_ids: String?,
        var selectTitle: String?
)
