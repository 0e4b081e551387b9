/*
 * Holds one order's values as nullable strings, a selection flag and the Int performance_confirm;
 * implementing Serializable lets instances go through Java serialization.
 */
package com.meltevik.manager.customer.mvp.model.entity

import java.io.Serializable

/**
 * isSelect defaults to false, so callers may leave it out, but performance_confirm has no default
 * and must always be supplied, either by name or in last position.
 */
data class ReInvoiceApplyBean(
        var broker_name: String?,
        var broker_telephone: String?,
        var customer_phone_switch: String?,
        var ddc_type: String?,
        var obl_distributor_name: String?,
        var oc_name: String?,
        var oc_telephone: String?,
        var oprbcf_pfcbcf_buildings_constructor_need_amount: String?,
        var oprbcf_pfcbcf_buildings_constructor_settled_amount: String?,
        var or_no: String?,
        var order_cancel: String?,
        var order_id: String?,
        var st_amount: String?,
        var showMaxValue: String?,
        var isSelect:Boolean = false,
        var performance_confirm: Int
) : Serializable
