package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface StoreFollowPhoneContract {

    interface Model : IModel {
        /**
         * All eight arguments are Strings. The reply body is typed Any, so no structured data comes
         * back.
         */
        fun storePhoneFollow(type: String,
                             store_id: String,
                             store_name: String,
                             visit_user: String,
                             job_name: String,
                             visit_mode: String,
                             visit_purpose: String,
                             record: String): Observable<BaseJson<Any>>
    }

    interface View : IView {
        /**
         * Only a String result reaches the view, not the response body.
         */
        fun onStorePhoneFollowResult(result: String)
        fun noNetViewShow()
    }

}
