/*
 * Declares a Model and View pair that add nothing to IModel and IView.
 */
package com.meltevik.module_man_manager.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface TaskBuildingDetailContract {

    interface Model : IModel {
    }

    interface View : IView {

    }

}
