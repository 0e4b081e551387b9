/*
 * Pairs a flow string with a list of notes, where any note may be null.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class Record(
        val flow: String?,
        val notes: List<String?>?
)
