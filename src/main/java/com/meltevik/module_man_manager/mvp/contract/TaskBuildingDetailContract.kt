package com.meltevik.module_man_manager.mvp.contract

import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

/**
 * Neither interface declares any members beyond what it inherits.
 */
interface TaskBuildingDetailContract {

    interface Model : a_2 {
    }

    interface View : c_2 {

    }

}
