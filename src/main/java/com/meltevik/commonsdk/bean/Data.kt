package com.meltevik.commonsdk.bean

/*
@param:  headimgurl 头像
@param:   nickname 昵称
@param:   sex 性别：1，男，2，女



*/

data class Data(val headimgurl: String?, val nickname: String?, val sex: Int?)
