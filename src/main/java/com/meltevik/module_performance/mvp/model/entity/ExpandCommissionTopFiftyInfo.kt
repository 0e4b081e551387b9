/*
 * Mutable entry of nullable strings plus isBroker, which defaults to false when omitted; every
 * property is var, so it can change after creation.
 */
package com.meltevik.module_performance.mvp.model.entity

data class ExpandCommissionTopFiftyInfo(var id: String?,
                                    var is_star: String?,
                                    var name: String?,
                                    var deal_num: String?,
                                     var store_name: String?,
                                    var isBroker:Boolean = false)
