/*
 * Submits a confirmation for a project with a confirmDate, an image list and submit beans, and
 * gets back a ReBaseJson typed Any. The View declares no callbacks of its own, so only those
 * inherited from IView exist.
 */
package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.manager.customer.mvp.model.entity.PerformanceWaitConfirmBeanSubmit
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

interface PerformanceWaitConformPreviewContract {

    interface Model : IModel {
        /**
         * Two lists follow the String arguments: image URLs first, then submit beans.
         */
        fun submitConfirmOrder(projectId:String,confirmDate:String,imageList:ArrayList<String>,list:ArrayList<PerformanceWaitConfirmBeanSubmit>):Observable<ReBaseJson<Any>>
    }

    interface View : IView {

    }
}
