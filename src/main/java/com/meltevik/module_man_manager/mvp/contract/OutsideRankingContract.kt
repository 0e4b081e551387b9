package com.meltevik.module_man_manager.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

/**
 * Both interfaces have no body and add nothing to IView and IModel.
 */
interface OutsideRankingContract {

    interface View : IView

    interface Model : IModel
}
