/*
 * Declares a view and model for reminder notices. The model returns one page of
 * CooperationNotifyInfo items, with the page given as a String. The view takes the list or a
 * no-network signal.
 */
package com.meltevik.module_list.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_list.mvp.model.entity.CooperationNotifyInfo
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

interface ExpandCommissionCooperationListContract {
    interface View : IView {
        fun getNoticeList(notices: ArrayList<CooperationNotifyInfo>)
        fun noNetViewShow()
    }

    interface Model : IModel{
        /**
         * Fetches one page of reminders for the logged-in account.
         */
        fun getInvalidRemind(page:String):Observable<BaseJson<ArrayList<CooperationNotifyInfo>>>

    }
}
