package com.meltevik.module_man_manager.mvp.model.entity

import java.util.ArrayList

//外拓人员排行榜列表信息
data class OutsideRankingListInfo(
        var self: OutsideRankingSelfInfo?,
        var list: ArrayList<OutsideRankingSelfInfo>?
)
