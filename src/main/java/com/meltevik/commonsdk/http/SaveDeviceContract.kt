/*
 * Pairs an empty view contract with a model that uploads a device token and emits the server's
 * BaseJson reply.
 */
package com.meltevik.commonsdk.http

import com.meltevik.commonsdk.bean.BaseJson
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface SaveDeviceContract {
    interface View : IView {

    }

    interface Model : IModel {
        fun saveDeviceToken(deviceToken: String): Observable<BaseJson<Any>>
    }
}
