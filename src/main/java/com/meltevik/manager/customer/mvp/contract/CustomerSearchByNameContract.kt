/*
 * Runs a paged keyword search that returns a list of SearchCustomerInfo, and refreshes the View's
 * adapter from it or shows the no-network state.
 */
package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.manager.customer.mvp.model.entity.SearchCustomerInfo
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

interface CustomerSearchByNameContract {

    interface Model : IModel {
        /**
         * token is nullable here, unlike searchByProject's token, and page is an Int.
         */
        fun search(token: String?, keyWord: String, page: Int): Observable<BaseJson<ArrayList<SearchCustomerInfo>>>
    }

    interface View : IView {
        fun refreshAdapter(list: ArrayList<SearchCustomerInfo>)

        fun noNetViewShow()
    }
}
