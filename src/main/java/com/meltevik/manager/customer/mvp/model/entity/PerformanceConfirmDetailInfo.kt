/*
 * Detail of one confirmation submission, with its per-order breakdown held as
 * PerformanceConfirmDetailBean items.
 */
package com.meltevik.manager.customer.mvp.model.entity

/**
 * Both lists are nullable, so check them before iterating.
 */
data class PerformanceConfirmDetailInfo(
        /**确认金额**/
        var confirm_amount: String?,
        /**确认时间**/
        var confirm_at: String?,
        var confirm_fu_id_list: ArrayList<String>?,
        var created_at: String?,
        var order_list: ArrayList<PerformanceConfirmDetailBean>?,
        var submit_id: String?
)
