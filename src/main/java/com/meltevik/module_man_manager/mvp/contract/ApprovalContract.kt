package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.module_man_manager.mvp.model.entity.ApprovalInfo
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

/**
 * Approval work list filtered by workflow status, with results in the ReBaseJson envelope.
 */
interface ApprovalContract {

    interface View : IView {

        fun getWorkListData(approvalInfo: ApprovalInfo)

        fun noNetViewShow()
    }

    interface Model : IModel {

        /**
         * approvalList
         */
        fun getWorkList(dcsr_workflow_status: String): Observable<ReBaseJson<ApprovalInfo>>

    }
}
