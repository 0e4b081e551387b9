package com.meltevik.module_man_manager.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

/**
 * Both interfaces have no body and add nothing to c_2 and a_2.
 */
interface OutsideRankingContract {

    interface View : IView

    interface Model : IModel
}
