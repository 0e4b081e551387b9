/*
 * Carries one order's waiting, confirmed and current confirmation amounts as nullable strings,
 * with a selection flag and a nested list of submit entries, all Java-serializable.
 */
package com.meltevik.manager.customer.mvp.model.entity

import java.io.Serializable
import java.util.ArrayList

/**
 * isSelect alone has a default, false, so callers may omit it; every other parameter must be
 * passed, even if null.
 */
data class PerformanceWaitConfirmBean(
        var order_id: String?,
        var oc_name: String?,
        var oc_telephone: String?,
        var or_no: String?,
        var customer_phone_switch: String?,
        var to_confirm_standard_amount: String?,
        var to_confirm_step_amount: String?,
        var confirmed_standard_amount: String?,
        var confirmed_step_amount: String?,
        var this_confirm_standard_amount: String?,
        var this_confirm_step_amount: String?,
        var show_this_confirm_basic_amount: String?,
        var show_this_confirm_step_amount: String?,
        var isSelect: Boolean = false,
        var project_id: String?,
        var confirm_at: String?,
        var confirm_fu_id_list: ArrayList<String>?,
        var data: ArrayList<PerformanceWaitConfirmBeanSubmit>?
) : Serializable
