/*
 * Single entry of a nullable title and description; not itself a list.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class TimeList(
        val title: String?,
        val desc: String?
)
