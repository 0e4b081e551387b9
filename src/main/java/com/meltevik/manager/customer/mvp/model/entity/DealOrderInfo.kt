/*
 * Groups deal order rows with tab filters, a time zone and a total count.
 */
package com.meltevik.manager.customer.mvp.model.entity

import com.meltevik.commonsdk.bean.FeatureFilter

import java.util.ArrayList

/**
 * The var properties and ArrayLists let callers replace or edit the contents in place.
 */
data class DealOrderInfo(var time_zone: String?, var list: ArrayList<DealOrderDetailInfo>?,
                         var tab_list: ArrayList<FeatureFilter>?, var total_count: String?)
