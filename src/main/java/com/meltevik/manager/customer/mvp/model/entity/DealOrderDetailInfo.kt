/*
 * Describes one deal order row as nullable strings.
 */
package com.meltevik.manager.customer.mvp.model.entity

/**
 * Equality compares all nine properties, so two rows match only when every field matches.
 */
data class DealOrderDetailInfo(val customer_id: String?, val dm_id: String?,
                               val customer_name: String?, val audit_time: String?,
                               val project_name: String?, val customer_phone: String?,
                               val customer_phone_switch: String?, val modify_type: String?,
                               val latest_sub_time: String?)
