/*
 * Declares an empty view and model pair with no methods of its own.
 */
package com.meltevik.module_list.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface ExpandCommissionCooperationContract {
    interface View : IView {

    }

    interface Model : IModel {

    }
}
