package com.meltevik.module_user.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.VersionUpdate
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface VersionUpdateContract {
    interface View : IView {
        fun showVersion(version: VersionUpdate)
    }
    interface Model : IModel {
        fun getVersionUpdate(): Observable<BaseJson<VersionUpdate>>
        /**
         * Logout also goes through this model. Its reply body is untyped, unlike
         * getVersionUpdate.
         */
        fun logout(token: String): Observable<BaseJson<Any>>
    }
}
