/*
 * Search result holding an ancient list and a new result, both nullable.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class OrderSearchData(val ancient: List<AncientSearchData>?,
                           val new: NewSearch?)
