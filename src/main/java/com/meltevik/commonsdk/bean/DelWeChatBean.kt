package com.meltevik.commonsdk.bean

/*
@desc:微信账号注销是否可以有操作


*/
data class DelWeChatBean(val data: DelWeChatInfo?)
