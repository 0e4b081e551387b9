/*
 * Order status and pending-report flag; either may be null when absent.
 */
package com.meltevik.commonsdk.bean

data class OrderDetailCommon(val order_status: String?, val is_report_pending_status: Boolean?)
