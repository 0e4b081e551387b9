package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface StoreFollowPhoneContract {

    interface Model : IModel {
        /**
         * userId and token are passed explicitly on every call. The reply body is typed Any, so no
         * structured data comes back.
         */
        fun storePhoneFollow(storeId: String,
                             brandId: String,
                             phoneNum: String,
                             followTime: String,
                             content: String,
                             followType: String,
                             userId: String,
                             token: String): Observable<BaseJson<Any>>
    }

    interface View : IView {
        /**
         * Only a String result reaches the view, not the response body.
         */
        fun onStorePhoneFollowResult(result: String)
        fun noNetViewShow()
    }

}
