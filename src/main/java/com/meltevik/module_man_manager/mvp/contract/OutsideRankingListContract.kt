package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_man_manager.mvp.model.entity.OutsideRankingListInfo
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

/**
 * Ranking list, one page at a time, narrowed by filter.
 */
interface OutsideRankingListContract {

    interface View : IView {

        fun getSignRankingList(outsideRankingListInfo: OutsideRankingListInfo)

        fun noNetViewShow()

    }

    interface Model : IModel {

        /**
         * page is a String, so its format is fixed by the caller.
         */
        fun signRanking(page: String, filter: String): Observable<BaseJson<OutsideRankingListInfo>>

    }
}
