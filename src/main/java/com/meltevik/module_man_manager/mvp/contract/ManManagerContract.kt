/*
 * Employee list screen. The Model emits a BaseJson list of ManManagerBean, while the View's
 * getEmployeeList takes MultipleManManager items, so the data changes type between the two.
 */
package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_man_manager.mvp.model.entity.ManManagerBean
import com.meltevik.module_man_manager.mvp.model.entity.MultipleManManager
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface ManManagerContract {

    interface View : IView {

        /**
         * 员工列表数据
         */
        fun getEmployeeList(employList: List<MultipleManManager>)


        fun noNetViewShow()

    }

    /**
     * employeeList takes no arguments, so no filter narrows the list.
     */
    interface Model : IModel {

        /**
         * employeeList
         *
         */
        fun employeeList(): Observable<BaseJson<List<ManManagerBean>>>

    }
}
