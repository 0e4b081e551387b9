/*
 * One flow entry with title, type, submitter and submit time, all nullable strings.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class OrderReturnHomeFlow(val submit_time: String?,
                               val submit_user: String?,
                               val type: String?,
                               val title: String?)
