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
        fun getDeptList(deptList: List<DeptBean>, position: Int, accountId: String)


        fun noNetViewShow()

    }

    interface Model : IModel {

        /**
         * Unlike editEmployee, this takes a cellphone instead of an account_id. Every id is passed
         * as a String.
         */
        fun addEmployee(username: String, cellphone: String, role: String, duty_ids: String, job_number: String): Observable<BaseJson<Any>>

        fun editEmployee(username: String, account_id: String, role: String, duty_ids: String, job_number: String): Observable<BaseJson<Any>>

        /**
         * Only the envelope matters for the result, so its payload is typed Any.
         */
        fun dismissEmployee(account_id: String): Observable<BaseJson<Any>>

        /**
         * 岗位下拉选择
         */
        fun roleSelectList(account_id: String): Observable<BaseJson<List<JobBean>>>

        /**
         * 部门下拉选择
         */
        fun dutySelectList(filter: String, accountId: String, dutyIndex: String): Observable<BaseJson<List<DeptBean>>>


    }
}
