/*
 * Builds signed request maps for the employee-management endpoints of ManManagerService and
 * returns their responses as Observables. Every method follows the same order: add the current
 * user's token if there is one, add the call's own fields and a timestamp, and then add a
 * signature computed from everything already in the map. The map is handed to the Retrofit
 * service, and its Observable is flattened into the returned one.
 */
package com.meltevik.module_man_manager.mvp.model

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_man_manager.mvp.contract.AddManContract
import com.meltevik.module_man_manager.mvp.model.api.service.ManManagerService
import com.meltevik.module_man_manager.mvp.model.entity.DeptBean
import com.meltevik.module_man_manager.mvp.model.entity.JobBean
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Activity-scoped model that Dagger builds with the repository manager; the Retrofit service is
 * looked up fresh inside each method.
 */
@ActivityScope
class AddManModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AddManContract.Model {

    /**
     * Updates an existing employee, who is identified by account_id, whereas addEmployee
     * identifies the new person by cellphone.
     */
    override fun editEmployee(username: String, account_id: String, role: String, duty_ids: String, job_number: String): Observable<BaseJson<Any>> {
        val map = HashMap<String, String>()
        // The token key is added only when both userInfo and its token are non-null, so a
        // signed-out user sends a map with no token at all.
        ManagerApplication.ourInstance.userInfo?.token?.let { map["token"] = it }
        map["username"] = username
        map["account_id"] = account_id
        map["job_number"] = job_number
        map["role"] = role
        map["duty_ids"] = duty_ids
        map["timestamp"] = UtilTools.getTime()
        // The signature must come after every other key, because getSignature only sees what the
        // map holds at this point; a key added afterwards would be sent but not signed.
        map["signature"] = UtilTools.getSignature(map)
        // The service call runs as soon as this method is called, and Observable.just wraps the
        // Observable it returns; flatMap then passes its emissions and errors straight through to
        // subscribers.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ManManagerService::class.java)
                .editEmployee(map))
                .flatMap { it }
    }

    override fun addEmployee(username: String, cellphone: String, role: String, duty_ids: String, job_number: String): Observable<BaseJson<Any>> {
        val map = HashMap<String, String>()
        ManagerApplication.ourInstance.userInfo?.token?.let { map["token"] = it }
        map["username"] = username
        map["cellphone"] = cellphone
        map["job_number"] = job_number
        map["role"] = role
        map["duty_ids"] = duty_ids
        map["timestamp"] = UtilTools.getTime()
        map["signature"] = UtilTools.getSignature(map)
        return Observable.just(mRepositoryManager.obtainRetrofitService(ManManagerService::class.java)
                .addEmployee(map))
                .flatMap { it }
    }

    /**
     * Fetches the selectable duties, with filter and dutyIndex always sent and accountId sent only
     * when given.
     */
    override fun dutySelectList(filter: String, accountId: String, dutyIndex: String): Observable<BaseJson<List<DeptBean>>> {
        val map = HashMap<String, String>()
        ManagerApplication.ourInstance.userInfo?.token?.let { map["token"] = it }
        map["filter"] = filter
        // An empty accountId leaves the key out of the map and therefore out of the signature,
        // rather than sending an empty value.
        if (accountId.isNotEmpty())
            map["account_id"] = accountId
        map["duty_index"] = dutyIndex
        map["timestamp"] = UtilTools.getTime()
        map["signature"] = UtilTools.getSignature(map)
        return Observable.just(mRepositoryManager.obtainRetrofitService(ManManagerService::class.java)
                .dutySelectList(map))
                .flatMap { it }
    }

    override fun roleSelectList(account_id: String): Observable<BaseJson<List<JobBean>>> {
        val map = HashMap<String, String>()
        ManagerApplication.ourInstance.userInfo?.token?.let { map["token"] = it }
        map["timestamp"] = UtilTools.getTime()
        // As in dutySelectList, an empty account_id is left out, so the call asks for roles
        // without naming an account.
        if (account_id.isNotEmpty())
            map["account_id"] = account_id
        map["signature"] = UtilTools.getSignature(map)
        return Observable.just(mRepositoryManager.obtainRetrofitService(ManManagerService::class.java)
                .roleSelectList(map))
                .flatMap { it }
    }

    /**
     * Takes only the account id besides the token, timestamp and signature.
     */
    override fun dismissEmployee(account_id: String): Observable<BaseJson<Any>> {
        val map = HashMap<String, String>()
        ManagerApplication.ourInstance.userInfo?.token?.let { map["token"] = it }
        map["account_id"] = account_id
        map["timestamp"] = UtilTools.getTime()
        map["signature"] = UtilTools.getSignature(map)
        return Observable.just(mRepositoryManager.obtainRetrofitService(ManManagerService::class.java)
                .dismissEmployee(map))
                .flatMap { it }
    }


}
