/*
 * Sign-in records of one account. signRecord loads a single date's SignRecordInfo, and
 * monthSignRecord loads a MonthSign for filter_date. Each has its own View callback.
 */
package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_man_manager.mvp.model.entity.MonthSign
import com.meltevik.module_man_manager.mvp.model.entity.SignRecordInfo
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface MonthRecordContract {

    interface View : IView {

        /**
         * 签到
         */
        fun getSignRecordList(signRecordInfo: SignRecordInfo)

        fun monthSignRecord(monthSign: MonthSign)

        fun noNetViewShow()

    }

    interface Model : IModel {

        fun signRecord(date: String, accountId: String): Observable<BaseJson<SignRecordInfo>>

        /**
         * Both calls take the date first and the account id second.
         */
        fun monthSignRecord(filter_date: String, account_id: String): Observable<BaseJson<MonthSign>>


    }
}
