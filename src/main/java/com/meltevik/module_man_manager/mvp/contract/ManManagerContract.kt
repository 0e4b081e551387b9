package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_man_manager.mvp.model.entity.ManManagerBean
import com.meltevik.module_man_manager.mvp.model.entity.MultipleManManager
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import io.reactivex.Observable

import java.util.List

/**
 * List in this file is java.util.List through the import.
 */
interface ManManagerContract {

    interface View : c_2 {

        /**
         * 员工列表数据
         */
        fun getEmployeeList(employList: List<MultipleManManager>)


        fun noNetViewShow()

    }

    interface Model : a_2 {

        /**
         * employeeList
         *
         */
        fun employeeList(): Observable<BaseJson<List<ManManagerBean>>>

    }
}
