/*
 * Immutable record of one commission entry, with every field a nullable string, so an absent value
 * is null rather than a default.
 */
package com.meltevik.module_list.mvp.model.entity

/**
 * Amounts and dates stay as strings, so callers need a null check and their own parsing before
 * doing arithmetic or comparing times.
 */
data class CommissionDetail(val apply_amount: String?,
                            val apply_time: String?,
                            val audit_time: String?,
                            val baid: String?,
                            val broker_name: String?,
                            val invoice_receive: String?,
                            val invoice_upload_time: String?,
                            val project_id: String?,
                            val project_name: String?,
                            val qianyue_date: String?,
                            val rengou_date: String?,
                            val status: String?,
                            val wait_amount: String?)
