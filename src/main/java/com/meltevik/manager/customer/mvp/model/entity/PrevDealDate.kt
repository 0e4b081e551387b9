/*
 * Holds a nullable changed string alongside a nullable list of DealInfoDate entries, both fixed
 * after construction.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class PrevDealDate(
        val changed: String?,
        val deal_info: ArrayList<DealInfoDate>?
)
