/*
 * Four nullable strings; has_commission_rules is a string, not a Boolean.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class YTBean(
        val has_commission_rules: String?,
        val brf_id: String?,
        val brf_name: String?,
        val brf_property_type: String?
)
