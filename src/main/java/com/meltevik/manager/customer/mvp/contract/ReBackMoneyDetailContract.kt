package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.manager.customer.mvp.model.entity.ReApplyPreviewBean
import com.meltevik.manager.customer.mvp.model.entity.ReBackMoneyDetailBean
import com.meltevik.manager.customer.mvp.model.entity.ReBackMoneyDetailInfo
import com.meltevik.manager.customer.mvp.model.entity.ReSubmitBackMoneyDetailBean
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import io.reactivex.Observable

import java.util.ArrayList

interface ReBackMoneyDetailContract {

    interface Model : a_2 {

        /**
         * Paged by an Int; the View's getReBackMoneyList receives only the bean list, not the info
         * wrapper.
         */
        fun getReBackMoneyList(customerId: String, page: Int): Observable<ReBaseJson<ReBackMoneyDetailInfo>>

        /**
         * Amounts are passed as Strings; the View's backMoneyPreview gets the preview as a single
         * String.
         */
        fun backMoneyPreview(orderId: String, commissionRestI: String, applyGoods: ArrayList<ReSubmitBackMoneyDetailBean>, remark: String): Observable<ReBaseJson<ReApplyPreviewBean>>
    }

    interface View : c_2 {

        fun noNetViewShow()

        fun getReBackMoneyList(list: ArrayList<ReBackMoneyDetailBean>)

        fun backMoneyPreview(result: String)
    }
}
