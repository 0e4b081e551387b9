package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_man_manager.mvp.model.entity.StoreFollowListData
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import io.reactivex.Observable

interface StoreFollowListContract {

    interface Model : a_2 {
        /**
         * Paged by an Int page number, while storeId and keyword stay Strings. Each page arrives
         * through storeFollowList.
         */
        fun getStoreFollowList(storeId: String, keyword: String, page: Int): Observable<BaseJson<StoreFollowListData>>
    }

    interface View : c_2 {
        fun storeFollowList(followData: StoreFollowListData)
    }

}
