package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_man_manager.mvp.model.entity.DeptBean
import com.meltevik.module_man_manager.mvp.model.entity.JobBean
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

/**
 * Contract for adding, editing and dismissing an employee.
 */
interface AddManContract {

    interface View : IView {

        /**
         * 查询岗位
         */
        fun getRoleList(roleList: List<JobBean>)

        /**
         * 获取部门列表数据
         */
        fun getDeptList(deptList: List<DeptBean>, type: Int, roleId: String)


        fun noNetViewShow()

    }

    interface Model : IModel {

        /**
         * Unlike editEmployee, this takes no employeeId but does take addType. Every id is passed
         * as a String.
         */
        fun addEmployee(name: String, mobile: String, depId: String, roleId: String, addType: String): Observable<BaseJson<Any>>

        fun editEmployee(employeeId: String, name: String, mobile: String, depId: String, roleId: String): Observable<BaseJson<Any>>

        /**
         * Only the envelope matters for the result, so its payload is typed Any.
         */
        fun dismissEmployee(employeeId: String): Observable<BaseJson<Any>>

        /**
         * 岗位下拉选择
         */
        fun roleSelectList(type: String): Observable<BaseJson<List<JobBean>>>

        /**
         * 部门下拉选择
         */
        fun dutySelectList(type: String, id: String, brand: String): Observable<BaseJson<List<DeptBean>>>


    }
}
