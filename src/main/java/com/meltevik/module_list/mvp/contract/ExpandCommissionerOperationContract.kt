package com.meltevik.module_list.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_list.mvp.model.entity.ExpandCommissionOperationInfo
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface ExpandCommissionerOperationContract {
    interface View : IView {
        fun noNetViewShow()
        fun listData(operationInfo: ExpandCommissionOperationInfo?)
    }

    interface Model : IModel {
        /**
         * Stores for one rank type and selected option, fetched page by page; each page reaches
         * the view through listData.
         */
        fun getOperationStores(token: String, rankType: String, selectId: String,page:Int): Observable<BaseJson<ExpandCommissionOperationInfo>>
    }
}
