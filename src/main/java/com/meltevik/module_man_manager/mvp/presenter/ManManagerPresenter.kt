/*
 * Loads the department list and flattens it into a single row list for the view. Each department
 * becomes a header row, followed by its direct employees, then each of its teams as a team header
 * followed by that team's employees. Errors are handled by the injected RxErrorHandler and then
 * switch the view to its no-network state. The handler is cleared in onDestroy, and each
 * employeeList call hands its subscriber whatever handler is set at that moment.
 */
package com.meltevik.module_man_manager.mvp.presenter

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_man_manager.mvp.contract.ManManagerContract
import com.meltevik.module_man_manager.mvp.model.entity.Employee
import com.meltevik.module_man_manager.mvp.model.entity.ManManagerBean
import com.meltevik.module_man_manager.mvp.model.entity.MultipleManManager
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import kotlin.TypeCastException
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ManManagerPresenter @Inject constructor(model: ManManagerContract.Model, view: ManManagerContract.View) : BasePresenter<ManManagerContract.Model, ManManagerContract.View>(model, view) {

    @JvmField
    @Inject
    var mErrorHandler: RxErrorHandler? = null

    override fun onDestroy() {
        super.onDestroy()
        this.mErrorHandler = null
    }

    fun employeeList() {
        val observable = mModel.employeeList()
        val errorHandleSubscriber = object : ErrorHandleSubscriber<BaseJson<List<ManManagerBean>>>(this.mErrorHandler) {
            public override fun onError(t: Throwable) {
                super.onError(t)
                // Runs after the default error handling, so the error is handled before the view
                // switches to its no-network state.
                mRootView.noNetViewShow()
            }

            public override fun onNext(t: BaseJson<List<ManManagerBean>>) {
                if (t.isSuccess) {
                    val commonData: List<ManManagerBean>? = t.data
                    val list: ArrayList<MultipleManManager> = arrayListOf<MultipleManManager>()
                    (commonData
                            ?: throw TypeCastException("null cannot be cast to non-null type java.util.ArrayList<com.meltevik.module_man_manager.mvp.model.entity.ManManagerBean>"))
                            .forEach {
                                // Department header rows reuse Employee, filling only the name and
                                // tag and leaving the other fields blank.
                                list.add(MultipleManManager(MultipleManManager.deptItem, Employee(false,
                                        it.dept_name, it.dept_tag, "", "",
                                        "", "", "", "", "", "")))
                                if (it.employee != null && !it.employee.isNullOrEmpty()) {
                                    // With more than one employee, has_line is set true on all but
                                    // the last, so no divider follows a group's final person;
                                    // three employees give true, true, false. A lone employee is
                                    // added with has_line left unchanged.
                                    if (it.employee?.size ?: 0 > 1) {
                                        it.employee?.forEachIndexed { index, empl ->
                                            empl.has_line = index != it.employee!!.size - 1

                                            list.add(MultipleManManager(MultipleManManager.personItem, empl))
                                        }
                                    } else if (it.employee?.size == 1) {
                                        list.add(MultipleManManager(MultipleManManager.personItem, it.employee!![0]))
                                    }
                                }

                                if (it.team != null && !it.team.isNullOrEmpty()) {
                                    // Teams come after all of the department's direct employees,
                                    // each with its own header row and the same divider rule for
                                    // its members.
                                    it.team?.forEach { team ->
                                        list.add(MultipleManManager(MultipleManManager.teamItem, Employee(false, team.team_name,
                                                team.team_tag, "", "", "", "", "", "", "",
                                                "")))
                                        if (team.employee != null && !team.employee.isNullOrEmpty()) {
                                            if (team.employee?.size ?: 0 > 1) {
                                                team.employee?.forEachIndexed { index, empl ->
                                                    empl.has_line = index != team.employee!!.size - 1
                                                    list.add(MultipleManManager(MultipleManManager.personItem, empl))
                                                }
                                            } else if (team.employee?.size == 1) {
                                                list.add(MultipleManManager(MultipleManManager.personItem, team.employee!![0]))
                                            }
                                        }
                                    }
                                }
                            }
                    // An unsuccessful response never reaches the view, so it keeps whatever it
                    // showed before.
                    mRootView.getEmployeeList(list)
                }
            }

        }//end
        observable.execute(errorHandleSubscriber, mRootView)
    }

}
