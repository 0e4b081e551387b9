package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_man_manager.mvp.model.entity.StoreFollowListData
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface StoreFollowListContract {

    interface Model : IModel {
        /**
         * Paged by an Int page number, while store_id and filter_purpose stay Strings. Each page
         * arrives through storeFollowList.
         */
        fun getStoreFollowList(store_id: String, filter_purpose: String, page: Int): Observable<BaseJson<StoreFollowListData>>
    }

    interface View : IView {
        fun storeFollowList(followData: StoreFollowListData)
    }

}
