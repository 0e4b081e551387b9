/*
 * Pairs a nullable id and name with a mutable selection flag that starts false.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class Constructor(
        var id: String?,
        var name: String?,
        var isSelect: Boolean = false
)
