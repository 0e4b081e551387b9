/*
 * Declares the Model and View pair for searching stores by keyword and passing the matching list
 * to the View.
 */
package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.StoreSearchBean
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

interface StoreSearchContract {
    interface Model : IModel {
        /**
         * The list arrives wrapped in BaseJson, while storeData takes the bare ArrayList.
         */
        fun searchStore(keyword: String): Observable<BaseJson<ArrayList<StoreSearchBean>>>
    }

    interface View : IView {
        fun storeData(stores: ArrayList<StoreSearchBean>)
    }
}
