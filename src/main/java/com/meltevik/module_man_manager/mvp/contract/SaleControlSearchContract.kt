package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_man_manager.mvp.model.entity.SaleControlSearch
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import io.reactivex.Observable

import java.util.ArrayList

/**
 * Sale-control search by type and keyword.
 */
interface SaleControlSearchContract {

    interface View : c_2 {

        fun searchResult(results: ArrayList<SaleControlSearch>)

    }

    interface Model : a_2 {

        /**
         * The results reach the view through searchResult.
         */
        fun saleSearch(type: String, keyword: String): Observable<BaseJson<ArrayList<SaleControlSearch>>>

    }
}
