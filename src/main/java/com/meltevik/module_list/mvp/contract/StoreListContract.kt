package com.meltevik.module_list.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_list.mvp.model.entity.StoreInfo
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface StoreListContract {
    interface View : IView {
        fun storeInfo(storeInfo: StoreInfo)
    }

    interface Model : IModel {
        /**
         * Filters mirror the broker list, with companyId in place of store_id. The page number
         * selects which slice is fetched.
         */
        fun getStoreList(area_id: String, plate_id: String, manage_status: String,
                         performance_status: String, account_id: String, page: Int, companyId: String): Observable<BaseJson<StoreInfo>>
    }
}
