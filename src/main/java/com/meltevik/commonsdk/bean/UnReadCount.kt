package com.meltevik.commonsdk.bean

/**
 * Unread message count as text; "0" when there is none.
 */
data class UnReadCount(val unread_count: String?)
