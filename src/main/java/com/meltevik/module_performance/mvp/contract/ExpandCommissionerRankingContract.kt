/*
 * Links a ranking view that shows a no-network state or a list of ExpandCommissionTopFiftyInfo
 * with a model that loads that list for a token and a type string.
 */
package com.meltevik.module_performance.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_performance.mvp.model.entity.ExpandCommissionTopFiftyInfo
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface ExpandCommissionerRankingContract {
    interface View : IView {
        fun noNetViewShow()

        fun refreshRankList(list: ArrayList<ExpandCommissionTopFiftyInfo>)

    }

    interface Model : IModel {
        fun getExpandTop50(token: String, type: String): Observable<BaseJson<ArrayList<ExpandCommissionTopFiftyInfo>>>
    }
}
