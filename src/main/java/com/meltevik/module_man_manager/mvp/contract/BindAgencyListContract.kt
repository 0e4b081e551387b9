package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.module_man_manager.mvp.model.entity.BindAgencyList
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import io.reactivex.Observable

/**
 * Bound agencies, looked up by id and filtered by keyword and type.
 */
interface BindAgencyListContract {

    interface View : c_2 {

        fun getBindListData(bindAgencyList: BindAgencyList)

    }

    interface Model : a_2 {

        /**
         * All three filters are Strings and are positional, so swapped arguments still compile.
         */
        fun getBindList(id: String, keyword: String, type: String): Observable<ReBaseJson<BindAgencyList>>

    }
}
