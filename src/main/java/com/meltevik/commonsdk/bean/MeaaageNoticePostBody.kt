/*
 * Wraps one nullable notify_types string, with equality and copy supplied by the data class.
 */
package com.meltevik.commonsdk.bean

data class MeaaageNoticePostBody(val notify_types: String?)
