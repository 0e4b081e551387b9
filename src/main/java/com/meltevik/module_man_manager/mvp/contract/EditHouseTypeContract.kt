package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_man_manager.mvp.model.entity.SaleControlDetail
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

/**
 * Loads and saves the sale-control detail of one project by project_id.
 */
interface EditHouseTypeContract {

    interface View : IView {

        fun saleControlDetail(saleControlDetail: SaleControlDetail)

        fun noNetViewShow()

    }

    interface Model : IModel {

        fun saleDetail(project_id: String): Observable<BaseJson<SaleControlDetail>>

        /**
         * The edited house types go as one huxings String, encoded by the caller.
         */
        fun saveSaleDetail(project_id: String, huxings: String): Observable<BaseJson<Any>>
    }
}
