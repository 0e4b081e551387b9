package com.meltevik.module_man_manager.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

/**
 * Declares no calls of its own. View and Model add nothing to IView and IModel.
 */
interface AgencyBusinessContract {

     interface View : IView {


     }

    interface Model : IModel {


    }
}
