package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.module_man_manager.mvp.model.entity.BindAgencyList
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

/**
 * Agencies bound to one store, looked up by the store's type, id and name.
 */
interface BindAgencyListContract {

    interface View : IView {

        fun getBindListData(bindAgencyList: BindAgencyList)

    }

    interface Model : IModel {

        /**
         * All three filters are Strings and are positional, so swapped arguments still compile.
         */
        fun getBindList(dbo_ajk_crm_store_type: String, dbo_ajk_crm_store_id: String, dbo_ajk_crm_store_name: String): Observable<ReBaseJson<BindAgencyList>>

    }
}
