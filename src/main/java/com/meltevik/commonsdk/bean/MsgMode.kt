/*
 * A title plus an ordered list of MsgModeContent entries, all non-null.
 */
package com.meltevik.commonsdk.bean

data class MsgMode(
    val title:String,//标题
    val content:List<MsgModeContent>
)
