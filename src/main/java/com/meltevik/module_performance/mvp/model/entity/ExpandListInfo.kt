/*
 * Mutable entry of three nullable strings: a name and two counts.
 */
package com.meltevik.module_performance.mvp.model.entity

data class ExpandListInfo(var name: String?,
                          var store_num: String?,
                          var jjr_num: String?)
