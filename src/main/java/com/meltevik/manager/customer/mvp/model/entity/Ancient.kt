/*
 * Holds one page of customer results together with the filter labels offered for them.
 */
package com.meltevik.manager.customer.mvp.model.entity

import com.meltevik.commonsdk.bean.Customer
import com.meltevik.commonsdk.bean.FeatureFilter

data class Ancient(
        val data: List<Customer>?,
        val filter_label: List<FeatureFilter>?,
        val per_page: Int?,
        val total: Int?
)
