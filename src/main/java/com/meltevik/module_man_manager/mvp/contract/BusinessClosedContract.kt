/*
 * Closes a business from one CloseBody. The Model emits a ReBaseJson of BusinessSuccess, and the
 * View's closeSuccess receives it. It has the same shape as BusinessBindContract, with a different
 * body and callback.
 */
package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.module_man_manager.mvp.model.entity.BusinessSuccess
import com.meltevik.module_man_manager.mvp.model.entity.CloseBody
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface BusinessClosedContract {

    interface View : IView {
        fun closeSuccess(businessSuccess: BusinessSuccess)
    }

    interface Model : IModel {
        fun businessClose(closeBody: CloseBody): Observable<ReBaseJson<BusinessSuccess>>
    }

}
