/*
 * Paged sale-control list of one account. The Model emits a BaseJson ArrayList of SaleControlBean,
 * which the View's saleControlData takes, and noNetViewShow is the View's second callback.
 */
package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_man_manager.mvp.model.entity.SaleControlBean
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

interface SaleControlContract {

    interface View : IView {

        fun saleControlData(saleControls: ArrayList<SaleControlBean>)

        fun noNetViewShow()

    }

    /**
     * page is an Int here, while OutsideRankingListContract passes its page as a String.
     */
    interface Model : IModel {

        /**
         * account_id comes first and page second.
         */
        fun saleList(account_id: String, page: Int): Observable<BaseJson<ArrayList<SaleControlBean>>>

    }
}
