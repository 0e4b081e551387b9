/*
 * Declares an empty Model and an empty View for the MVP pairing.
 */
package com.meltevik.manager.customer.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface InvoiceManageContract {

    interface Model : IModel {
    }

    interface View : IView {
    }
}
