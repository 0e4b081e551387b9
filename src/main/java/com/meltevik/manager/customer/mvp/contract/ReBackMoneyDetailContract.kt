/*
 * Declares a Model that loads ReBackMoneyDetailInfo pages by settlement id and requests a preview
 * built from a date, a list of ReSubmitBackMoneyDetailBean and a remark. The View receives the
 * rows as an ArrayList of ReBackMoneyDetailBean rather than the paged info wrapper.
 */
package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.manager.customer.mvp.model.entity.ReApplyPreviewBean
import com.meltevik.manager.customer.mvp.model.entity.ReBackMoneyDetailBean
import com.meltevik.manager.customer.mvp.model.entity.ReBackMoneyDetailInfo
import com.meltevik.manager.customer.mvp.model.entity.ReSubmitBackMoneyDetailBean
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

interface ReBackMoneyDetailContract {

    interface Model : IModel {

        /**
         * page is an Int, and the reply wraps ReBackMoneyDetailInfo, while the View's
         * getReBackMoneyList takes only the bean list.
         */
        fun getReBackMoneyList(settlementId: String, page: Int): Observable<ReBaseJson<ReBackMoneyDetailInfo>>

        /**
         * The date is passed as a String; the View's backMoneyPreview gets the preview as a single
         * String.
         */
        fun backMoneyPreview(settlementId: String, date: String, list: ArrayList<ReSubmitBackMoneyDetailBean>, remark: String): Observable<ReBaseJson<ReApplyPreviewBean>>
    }

    interface View : IView {

        fun noNetViewShow()

        fun getReBackMoneyList(list: ArrayList<ReBackMoneyDetailBean>)

        fun backMoneyPreview(result: String)
    }
}
