/*
 * Per-order confirmation figures (already confirmed, confirmed this time and still to confirm),
 * each split into standard and step amounts, plus customer name and phone fields.
 */
package com.meltevik.manager.customer.mvp.model.entity

/**
 * Every amount is held as a nullable string, so any arithmetic must parse it first and handle
 * null.
 */
data class PerformanceConfirmDetailBean(
        /**确认标准金额**/
        var confirmed_standard_amount: String?,
        /**确认阶段金额**/
        var confirmed_step_amount: String?,
        /**客户名称**/
        var oc_name: String?,
        /**客户电话**/
        var oc_telephone: String?,
        var or_no: String?,
        var order_cancel: String?,
        var order_id: String?,
        var submit_id: String?,
        /**本次确认标准金额**/
        var this_confirm_standard_amount: String?,
        /**本次确认阶段金额**/
        var this_confirm_step_amount: String?,
        /**待确认标准金额**/
        var to_confirm_standard_amount: String?,
        /**待确认阶段金额**/
        var to_confirm_step_amount: String?,
        var customer_phone_switch: String?
)
