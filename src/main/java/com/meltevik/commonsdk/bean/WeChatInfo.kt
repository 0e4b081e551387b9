package com.meltevik.commonsdk.bean

/**
 * WeChat account bound to the user; data is null when none is bound.
 */
data class WeChatInfo(val data: WeChatUser?)

data class WeChatUser(val nickname: String?)
