/*
 * Holds one invoice list response: cur_pid, filter labels, selectable projects and invoice rows,
 * each nullable.
 */
package com.meltevik.manager.customer.mvp.model.entity

import com.meltevik.commonsdk.bean.FeatureFilter
import com.meltevik.commonsdk.bean.SelectType

data class InvoiceListInfo(val cur_pid: String?,
                           val filter_label: List<FeatureFilter>?,
                           val project: List<SelectType>?,
                           val list: List<InvoiceInfo>?)
