package com.meltevik.manager.customer.mvp.contract

import com.meltevik.manager.customer.mvp.model.entity.BackMoneyDetailInfo
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import java.util.ArrayList

interface BackMoneyDetailSearchContract {

    /**
     * Declares no requests. Results reach the screen only through showResult.
     */
    interface Model : a_2 {
    }

    interface View : c_2 {
        fun showResult(list: ArrayList<BackMoneyDetailInfo>)
    }
}
