/*
 * Pairs one order_id with the standard and step amounts confirmed for it this time.
 */
package com.meltevik.manager.customer.mvp.model.entity

import java.io.Serializable

data class PerformanceWaitConfirmBeanSubmit(
        var this_confirm_standard_amount: String?,
        var this_confirm_step_amount: String?,
        var order_id: String?
) : Serializable
