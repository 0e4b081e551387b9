package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.module_man_manager.mvp.model.entity.BindAgencyList
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

/**
 * Bound agencies, looked up by id and filtered by keyword and type.
 */
interface BindAgencyListContract {

    interface View : IView {

        fun getBindListData(bindAgencyList: BindAgencyList)

    }

    interface Model : IModel {

        /**
         * All three filters are Strings and are positional, so swapped arguments still compile.
         */
        fun getBindList(id: String, keyword: String, type: String): Observable<ReBaseJson<BindAgencyList>>

    }
}
