/*
 * Sale-control search by type and keyword. The Model emits a BaseJson ArrayList of
 * SaleControlSearch, and the View's searchResult takes that list.
 */
package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_man_manager.mvp.model.entity.SaleControlSearch
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

interface SaleControlSearchContract {

    interface View : IView {

        fun searchResult(results: ArrayList<SaleControlSearch>)

    }

    interface Model : IModel {

        fun saleSearch(type: String, keyword: String): Observable<BaseJson<ArrayList<SaleControlSearch>>>

    }
}
