/*
 * Three mutable, non-null strings: form, area and price.
 */
package com.meltevik.commonsdk.bean

data class MsgModeYt(
    var form:String,
    var area:String,
    var price:String
)
