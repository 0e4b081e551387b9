/*
 * Pairs a login view that has no callbacks with a model whose login call takes cellphone and
 * password and emits UserInfo wrapped in BaseJson.
 */
package com.meltevik.module_user.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.UserInfo
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface LoginContract {
    interface View : IView {
    }
    interface Model : IModel {
        fun login(cellphone: String, password: String): Observable<BaseJson<UserInfo>>
    }
}
