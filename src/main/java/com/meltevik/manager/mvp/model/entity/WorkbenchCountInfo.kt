package com.meltevik.manager.mvp.model.entity

/**
 * 首页btn统计数据model
 */
data class WorkbenchCountInfo(var appealCount: String,
                              var auditCount: String,
                              var promotionCount: String,
                              var invalidCount: String,
                              var invoiceCount: String,
                              val dynamicCount: String,
                              val refuseCount: String,
                              val myTaskTotal: String,
                              val showTaskTotal:String,
                              val showBackHomeTotal:String)
