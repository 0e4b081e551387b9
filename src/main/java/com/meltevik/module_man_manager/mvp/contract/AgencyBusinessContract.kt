package com.meltevik.module_man_manager.mvp.contract

import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

/**
 * Declares no calls of its own. View and Model add nothing to c_2 and a_2.
 */
interface AgencyBusinessContract {

     interface View : c_2 {


     }

    interface Model : a_2 {


    }
}
