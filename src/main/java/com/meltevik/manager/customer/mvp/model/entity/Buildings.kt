/*
 * One building entry with nullable ids and a mutable, non-defaulted isCheck flag.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class Buildings(
        val buildings_id: String?,
        val buildings_ancient_id: String?,
        val buildings_name: String?,
        var isCheck: Boolean
)
