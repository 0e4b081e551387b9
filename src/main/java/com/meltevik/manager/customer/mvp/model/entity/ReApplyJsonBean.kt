/*
 * Holds a project id with a nullable list of ReInvoiceSubmit entries.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class ReApplyJsonBean(
        var project_id: String?,
        var data: ArrayList<ReInvoiceSubmit>?
)
