package com.meltevik.module_list.mvp.model.entity

/**
 * Immutable reward record; its dates and other fields are nullable strings.
 */
data class SpecialReward(val category: String?, val end_date: String?, val prize: String?, val rule: String?, val start_date: String?)
