package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.BaseList
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.bean.SelectType
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import io.reactivex.Observable

import java.util.ArrayList

interface ReInvoiceManageContract {

    interface Model : a_2 {

        /**
         * Takes no arguments; the View's getReProjectsList receives the SelectType items as an
         * ArrayList, not the BaseList wrapper.
         */
        fun getReProjectsList(): Observable<ReBaseJson<BaseList<SelectType>>>
    }

    interface View : c_2 {

        fun getReProjectsList(list: ArrayList<SelectType>)
    }
}
