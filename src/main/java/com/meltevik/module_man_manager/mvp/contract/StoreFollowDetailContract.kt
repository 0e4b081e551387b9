package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_man_manager.mvp.model.entity.StoreFollowDetailInfo
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface StoreFollowDetailContract {

    interface Model : IModel {
        /**
         * signId, visitMode and accountId are all Strings. The reply uses BaseJson, unlike the
         * ReBaseJson store business contracts.
         */
        fun storeSignDetail(signId: String, visitMode: String, accountId: String): Observable<BaseJson<StoreFollowDetailInfo>>
    }

    interface View : IView {
        fun onStoreSignDetailResult(info: StoreFollowDetailInfo)
        fun noNetViewShow()
    }

}
