package com.meltevik.manager.customer.mvp.contract

import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

/**
 * Both interfaces declare nothing beyond what they inherit.
 */
interface InvoiceManageContract {

    interface Model : a_2 {
    }

    interface View : c_2 {
    }
}
