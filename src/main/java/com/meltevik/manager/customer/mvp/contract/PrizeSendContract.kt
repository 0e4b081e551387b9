/*
 * Declares empty Model and View interfaces that add no members to IModel and IView.
 */
package com.meltevik.manager.customer.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

/**
 * <p> 功能 : 赠送奖励单-列表界面MVP契约类
 */
interface PrizeSendContract {

    interface Model : IModel {
    }

    interface View : IView {


    }
}
