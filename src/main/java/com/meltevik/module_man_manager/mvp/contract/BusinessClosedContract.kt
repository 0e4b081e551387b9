package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.module_man_manager.mvp.model.entity.BusinessSuccess
import com.meltevik.module_man_manager.mvp.model.entity.CloseBody
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import io.reactivex.Observable

/**
 * Closing is sent as one CloseBody object.
 */
interface BusinessClosedContract {

    interface View : c_2 {
        fun closeSuccess(businessSuccess: BusinessSuccess)
    }

    interface Model : a_2 {
        /**
         * Returns BusinessSuccess, the same payload type as binding in BusinessBindContract.
         */
        fun businessClose(closeBody: CloseBody): Observable<ReBaseJson<BusinessSuccess>>
    }

}
