/*
 * Mutable entry of a nullable name and four nullable string figures, all changeable after
 * construction.
 */
package com.meltevik.module_performance.mvp.model.entity

data class ExpandTradeInfo(var name: String?,
                        var baobei_num: String?,
                        var report_total: String?,
                        var daofang_num: String?,
                        var rengou_num: String?)
