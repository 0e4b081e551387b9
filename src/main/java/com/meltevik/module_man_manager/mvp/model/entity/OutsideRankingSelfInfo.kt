package com.meltevik.module_man_manager.mvp.model.entity

//外拓人员信息
data class OutsideRankingSelfInfo (
        var account_id: String?,
        var account_name: String?,
        var avatar: String?,
        var bfcs: String?,
        var index: String?
)
