/*
 * One entry of a MsgMode; name, value, formatValue and imagesValue are mutable, and imagesValue is
 * never null.
 */
package com.meltevik.commonsdk.bean

data class MsgModeContent(
    var name:String,//标题
    val required:String,
    val type:String,
    val placeholder:String?,
    val field:String?,
    var value:String?,
    var formatValue:List<MsgModeYt>?,
    var imagesValue: ArrayList<ImagesValue>
)
