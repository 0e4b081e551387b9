/*
 * Adds, edits and dismisses employees and loads the role and department choices the screen offers.
 * Each network method calls the model, subscribes through the shared execute extension with an
 * ErrorHandleSubscriber built on mErrorHandler, and reports to the view. Any error shows the
 * no-network view, and onNext ignores responses whose isSuccess is false. The helper methods turn
 * role and department lists into unselected picker rows, find a duty's chosen department by name,
 * and reset the first duty of a list.
 */
package com.meltevik.module_man_manager.mvp.presenter

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.BottomToTopBean
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_man_manager.mvp.contract.AddManContract
import com.meltevik.module_man_manager.mvp.model.entity.DeptBean
import com.meltevik.module_man_manager.mvp.model.entity.Duty
import com.meltevik.module_man_manager.mvp.model.entity.JobBean
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class AddManPresenter constructor(model: AddManContract.Model?, view: AddManContract.View?) :
    BasePresenter<AddManContract.Model, AddManContract.View>(model, view) {

    /**
     * Every subscriber is built on this handler. It is nullable so that onDestroy can release it.
     */
    @Inject
    @JvmField
    var mErrorHandler: RxErrorHandler? = null


    /**
     * Loads the department choices for one duty row. position is never sent to the model; it goes
     * back to the view with accountId and the list so the result can be matched to the row that
     * asked for it.
     */
    fun dutySelectList(filter: String, accountId: String, dutyIndex: String, position: Int) {
        mModel.dutySelectList(filter, accountId, dutyIndex)
                .execute(object : ErrorHandleSubscriber<BaseJson<List<DeptBean>>>(mErrorHandler) {
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.noNetViewShow()
                    }

                    override fun onNext(t: BaseJson<List<DeptBean>>) {
                        if (t.isSuccess) {
                            // When data is null the view gets no callback at all, not even an
                            // empty list.
                            t.data?.run {
                                mRootView.getDeptList(this, position, accountId)
                            }
                        }
                    }
                }, mRootView)
    }

    /**
     * Fetches the role options for an account and hands the whole list to the view.
     */
    fun roleSelectList(account_id: String) {
        mModel.roleSelectList(account_id)
                .execute(object : ErrorHandleSubscriber<BaseJson<List<JobBean>>>(mErrorHandler) {
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.noNetViewShow()
                    }

                    override fun onNext(t: BaseJson<List<JobBean>>) {
                        if (t.isSuccess) {
                            mRootView.getRoleList(t.data!!)
                        }
                    }
                }, mRootView)
    }


    /**
     * Add, edit and dismiss share one flow: the response body is never read, and on success the
     * view closes itself through killMyself.
     */
    fun addEmployee(username: String, cellphone: String, role: String, duty_ids: String, job_number: String) {
        mModel.addEmployee(username, cellphone, role, duty_ids, job_number)
                .execute(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.noNetViewShow()
                    }

                    override fun onNext(t: BaseJson<Any>) {
                        if (t.isSuccess) {
                            mRootView.killMyself()
                        }
                    }
                }, mRootView)
    }

    /**
     * Unlike addEmployee, this names the person by account_id and sends no cellphone.
     */
    fun editEmployee(username: String, account_id: String, role: String, duty_ids: String, job_number: String) {
        mModel.editEmployee(username, account_id, role, duty_ids, job_number)
                .execute(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.noNetViewShow()
                    }

                    override fun onNext(t: BaseJson<Any>) {
                        if (t.isSuccess) {
                            mRootView.killMyself()
                        }
                    }
                }, mRootView)
    }

    fun dismissEmployee(account_id: String) {
        mModel.dismissEmployee(account_id)
                .execute(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.noNetViewShow()
                    }

                    override fun onNext(t: BaseJson<Any>) {
                        if (t.isSuccess) {
                            mRootView.killMyself()
                        }
                    }
                }, mRootView)
    }

    /**
     * Builds one unselected row per role in input order, so a row's index equals the role's index
     * in roleList. A null role_name becomes an empty label.
     */
    fun getSelectRolePopData(roleList: List<JobBean>): ArrayList<BottomToTopBean> {
        return arrayListOf<BottomToTopBean>().apply {
            roleList.forEach {
                add(BottomToTopBean(it.role_name ?: "", false))
            }
        }
    }

    /**
     * Same mapping as the role picker: one unselected row per department, in order, with a null
     * name shown as empty.
     */
    fun getSelectDeptPopData(deptList: List<DeptBean>): ArrayList<BottomToTopBean> {
        return arrayListOf<BottomToTopBean>().apply {
            deptList.forEach {
                add(BottomToTopBean(it.name ?: "", false))
            }
        }
    }

    /**
     * The name to match is selectTitle if it is non-empty, else duty_title if that is non-empty,
     * else "". For example, with selectTitle null and duty_title "Sales", the result is the index
     * of the first department named "Sales", or -1 if none has that name.
     */
    fun getSelectDeptPositionForName(duty: Duty, deptList: List<DeptBean>): Int {
        var selectName = ""
        selectName = if (duty.selectTitle.isNullOrEmpty()) {
            if (duty.duty_title.isNullOrEmpty()) {
                ""
            } else {
                duty.duty_title ?: ""
            }
        } else {
            duty.selectTitle ?: ""
        }
        val index = deptList.indexOfFirst { it.name == selectName }
        return if (index == -1) -1 else index
    }

    /**
     * Returns the same Duty objects in a new list and changes only the first one, mutating it in
     * place. With usePageTitle, duty_title is overwritten by page_title first, so both titles end
     * up equal to page_title. In either case selectTitle copies duty_title and duty_ids is
     * cleared. An empty list gives an empty result.
     */
    fun resetData(list: List<Duty>, usePageTitle: Boolean): ArrayList<Duty> {
        val resetData = arrayListOf<Duty>()
        list.forEachIndexed { index, duty ->
            if (index == 0) {
                if (usePageTitle) {
                    duty.duty_title = duty.page_title
                    duty.selectTitle = duty.duty_title
                } else {
                    duty.selectTitle = duty.duty_title
                }
                duty.duty_ids = ""
            }
            resetData.add(duty)
        }
        return resetData
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the handler after the base cleanup has run.
        this.mErrorHandler = null
    }
}
