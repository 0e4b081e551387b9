/*
 * project_name is the only immutable field; check defaults to false.
 */
package com.meltevik.commonsdk.bean

data class SelectType(var type: String,
                      val project_name: String,
                      var check: Boolean = false,
                      var project_id: String = "")
