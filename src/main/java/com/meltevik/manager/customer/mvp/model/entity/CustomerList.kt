/*
 * Groups a customer count, kept as a nullable string, with nullable lists of filter labels and
 * customers.
 */
package com.meltevik.manager.customer.mvp.model.entity

import com.meltevik.commonsdk.bean.Customer
import com.meltevik.commonsdk.bean.FeatureFilter

/**
 * The count is stored as given and is not derived from the list size.
 */
data class CustomerList(
        val customer_num: String?,
        val filter_label: List<FeatureFilter>?,
        val list: List<Customer>?
)
