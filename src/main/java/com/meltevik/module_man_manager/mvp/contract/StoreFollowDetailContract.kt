package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_man_manager.mvp.model.entity.StoreFollowDetailInfo
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import io.reactivex.Observable

interface StoreFollowDetailContract {

    interface Model : a_2 {
        /**
         * storeId, brandId and type are all Strings. The reply uses BaseJson, unlike the
         * ReBaseJson store business contracts.
         */
        fun storeSignDetail(storeId: String, brandId: String, type: String): Observable<BaseJson<StoreFollowDetailInfo>>
    }

    interface View : c_2 {
        fun onStoreSignDetailResult(info: StoreFollowDetailInfo)
        fun noNetViewShow()
    }

}
