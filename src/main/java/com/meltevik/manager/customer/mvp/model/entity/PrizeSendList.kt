/*
 * Bundles a list of PrizeSend items with filter labels, project choices and summary totals.
 */
package com.meltevik.manager.customer.mvp.model.entity

import com.meltevik.commonsdk.bean.FeatureFilter
import com.meltevik.commonsdk.bean.SelectType

import java.util.ArrayList

/**
 * Totals are Strings, not numbers, and every property may be null.
 */
data class PrizeSendList(
        val data: ArrayList<PrizeSend>?,
        val cur_pid: String?,
        val filter_label: ArrayList<FeatureFilter>?,
        val project: ArrayList<SelectType>?,
        val total: String?,
        val total_amount: String?,
        val total_text: String?
)
