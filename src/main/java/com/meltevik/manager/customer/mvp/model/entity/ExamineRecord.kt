/*
 * Records one submission with its time, user, type and title as nullable strings.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class ExamineRecord(val submit_time: String?, val submit_user: String?, val type: String?, val title: String?)
