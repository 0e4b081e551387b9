/*
 * Pairs a developer's id and name with a selection flag.
 */
package com.meltevik.manager.customer.mvp.model.entity

/**
 * isSelect defaults to false and can change, yet it takes part in equals and hashCode.
 */
data class DeveloperInfo(val developer_id: String?, val developer_name: String?, var isSelect: Boolean = false)
