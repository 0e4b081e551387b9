package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_man_manager.mvp.model.entity.SaleControlBean
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import io.reactivex.Observable

import java.util.ArrayList

/**
 * Paged sale-control list. page is an Int.
 */
interface SaleControlContract {

    interface View : c_2 {

        fun saleControlData(saleControls: ArrayList<SaleControlBean>)

        fun noNetViewShow()

    }

    interface Model : a_2 {

        /**
         * keyword comes first and page second.
         */
        fun saleList(keyword: String, page: Int): Observable<BaseJson<ArrayList<SaleControlBean>>>

    }
}
