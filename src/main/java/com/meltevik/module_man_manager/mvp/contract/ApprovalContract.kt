package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.module_man_manager.mvp.model.entity.ApprovalInfo
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import io.reactivex.Observable

/**
 * Approval work list filtered by type, with results in the ReBaseJson envelope.
 */
interface ApprovalContract {

    interface View : c_2 {

        fun getWorkListData(approvalInfo: ApprovalInfo)

        fun noNetViewShow()
    }

    interface Model : a_2 {

        /**
         * approvalList
         */
        fun getWorkList(type: String): Observable<ReBaseJson<ApprovalInfo>>

    }
}
