/*
 * Groups nullable CommissionDetail entries with a nullable total and total_text.
 */
package com.meltevik.module_list.mvp.model.entity

data class CommissionDetailList(val lists: List<CommissionDetail>?, val total: String?, val total_text: String?)
