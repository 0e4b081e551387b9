package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_man_manager.mvp.model.entity.OutsideRankingListInfo
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import io.reactivex.Observable

/**
 * Ranking list filtered by type and a start time.
 */
interface OutsideRankingListContract {

    interface View : c_2 {

        fun getSignRankingList(outsideRankingListInfo: OutsideRankingListInfo)

        fun noNetViewShow()

    }

    interface Model : a_2 {

        /**
         * startTime is a String, so its format is fixed by the caller.
         */
        fun signRanking(type: String, startTime: String): Observable<BaseJson<OutsideRankingListInfo>>

    }
}
