/*
 * Pairs a list of StoreFollowListInfo entries with a String total; both nullable.
 */
package com.meltevik.module_man_manager.mvp.model.entity

import java.util.ArrayList

data class StoreFollowListData(
        val lists: ArrayList<StoreFollowListInfo>?,
        val total: String?
)
