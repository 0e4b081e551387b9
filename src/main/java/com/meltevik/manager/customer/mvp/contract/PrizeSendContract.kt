package com.meltevik.manager.customer.mvp.contract

import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

/**
 * <p> 功能 : 赠送奖励单-列表界面MVP契约类
 */
interface PrizeSendContract {

    interface Model : a_2 {
    }

    interface View : c_2 {


    }
}
