/*
 * Binds a business: the Model sends one BindBody and emits a ReBaseJson of BusinessSuccess, and
 * the View's bindSuccess receives that payload.
 */
package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.module_man_manager.mvp.model.entity.BindBody
import com.meltevik.module_man_manager.mvp.model.entity.BusinessSuccess
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface BusinessBindContract {

    interface View : IView {
        fun bindSuccess(business: BusinessSuccess)
    }

    interface Model : IModel {
        fun binding(bindBody: BindBody): Observable<ReBaseJson<BusinessSuccess>>
    }
}
