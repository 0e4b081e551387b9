package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.StoreSearchBean
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import io.reactivex.Observable

import java.util.ArrayList

interface StoreSearchContract {
    interface Model : a_2 {
        /**
         * The response wraps a plain ArrayList, and storeData receives that list of
         * StoreSearchBean directly.
         */
        fun searchStore(keyword: String): Observable<BaseJson<ArrayList<StoreSearchBean>>>
    }

    interface View : c_2 {
        fun storeData(stores: ArrayList<StoreSearchBean>)
    }
}
