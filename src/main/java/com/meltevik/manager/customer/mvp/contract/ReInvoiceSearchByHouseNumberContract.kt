package com.meltevik.manager.customer.mvp.contract

import com.meltevik.manager.customer.mvp.model.entity.ReInvoiceApplyBean
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import java.util.ArrayList

interface ReInvoiceSearchByHouseNumberContract {

    interface Model : a_2 {

    }

    /**
     * The Model is empty, so showResult's list comes from outside this contract.
     */
    interface View : c_2 {

        fun showResult(list: ArrayList<ReInvoiceApplyBean>)
    }
}
