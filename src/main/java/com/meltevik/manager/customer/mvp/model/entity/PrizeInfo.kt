/*
 * Holds three mutable nullable strings, note, prize and bpid, with data-class equality and copy.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class PrizeInfo(
        var note: String?,
        var prize: String?,
        var bpid:String?
)
