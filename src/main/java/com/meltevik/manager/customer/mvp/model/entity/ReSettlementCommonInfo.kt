/*
 * Groups a project's name and id, nullable paging counts and a non-null list of settlement
 * records.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class ReSettlementCommonInfo(var project_name: String?,
                                  var project_id: String?,
                                  var total: Int?,
                                  var per_page: Int?,
                                  var list: ArrayList<ReSettlementCommonBean>)
