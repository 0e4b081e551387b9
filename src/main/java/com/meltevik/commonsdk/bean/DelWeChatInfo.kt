package com.meltevik.commonsdk.bean

/*
@param:status    1：可以  2：不可以
@param:desc




*/
data class DelWeChatInfo(val status: String?, val desc: String?)
