package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.manager.customer.mvp.model.entity.PerformanceWaitConfirmBeanSubmit
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import io.reactivex.Observable

import java.util.ArrayList

interface PerformanceWaitConformPreviewContract {

    interface Model : a_2 {
        /**
         * Two lists follow the String arguments: ids first, then submit beans.
         */
        fun submitConfirmOrder(userId:String,settNum:String,enrollId:ArrayList<String>,enrollInfo:ArrayList<PerformanceWaitConfirmBeanSubmit>):Observable<ReBaseJson<Any>>
    }

    /**
     * The View declares no callbacks of its own.
     */
    interface View : c_2 {

    }
}
