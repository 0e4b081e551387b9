package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_man_manager.mvp.model.entity.SaleControlDetail
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

/**
 * Loads and saves the sale-control detail of one house by houseId.
 */
interface EditHouseTypeContract {

    interface View : IView {

        fun saleControlDetail(saleControlDetail: SaleControlDetail)

        fun noNetViewShow()

    }

    interface Model : IModel {

        fun saleDetail(houseId: String): Observable<BaseJson<SaleControlDetail>>

        /**
         * The whole edited detail goes as one data String, encoded by the caller.
         */
        fun saveSaleDetail(houseId: String, data: String): Observable<BaseJson<Any>>
    }
}
