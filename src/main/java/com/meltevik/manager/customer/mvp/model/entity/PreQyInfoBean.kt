/*
 * Pairs a real name and phone with a SendRgQyHouseBean; unlike the other entities here, no field
 * accepts null.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class PreQyInfoBean(
        val real_name: String,
        val real_phone: String,
        val info: SendRgQyHouseBean
)
