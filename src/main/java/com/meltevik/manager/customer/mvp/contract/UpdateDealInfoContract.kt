package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.manager.customer.mvp.model.entity.DealInfoUpdateBean
import com.meltevik.manager.customer.mvp.model.entity.MultiDealInfo
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import io.reactivex.Observable

import java.util.ArrayList

/**
 *  功能 : 客户详情-成交修改申请
 */
interface UpdateDealInfoContract {

    interface Model : a_2 {

        fun dealModifyUpdate(houseId: String): Observable<BaseJson<DealInfoUpdateBean>>

        /**
         * contractTime and dealAmount are Strings; the lookup uses houseId but this call takes
         * orderId.
         */
        fun applyDealModify(orderId: String, contractTime: String, dealAmount: String, type: String,
                            remark: String): Observable<BaseJson<Any>>
    }

    interface View : c_2 {

        /**
         * The View gets the raw bean plus a prepared MultiDealInfo list.
         */
        fun updateDealInfo(info: DealInfoUpdateBean,
                           data: ArrayList<MultiDealInfo>)

        fun noNetViewShow()
    }
}
