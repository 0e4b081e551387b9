/*
 * Single-select search screen. Model declares nothing, so the View's two callbacks take
 * SingleSelectInfo lists that no call in this contract produces.
 */
package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.module_man_manager.mvp.model.entity.SingleSelectInfo
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import java.util.ArrayList

interface SingleSelectSearchContract {

    interface View : IView {
        fun searchListResult(results: ArrayList<SingleSelectInfo>)

        fun setSelectPositionResult(selectInfos: ArrayList<SingleSelectInfo>)

    }

    interface Model : IModel {

    }
}
