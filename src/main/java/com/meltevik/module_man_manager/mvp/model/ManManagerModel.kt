/*
 * Builds a signed parameter map for the employee list request and passes it to the Retrofit
 * service from the repository manager, flattening the returned stream into the caller's
 * Observable.
 */
package com.meltevik.module_man_manager.mvp.model

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_man_manager.mvp.contract.ManManagerContract
import com.meltevik.module_man_manager.mvp.model.api.service.ManManagerService
import com.meltevik.module_man_manager.mvp.model.entity.ManManagerBean
import com.meltevik.commonsdk.utils.UtilTools
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable

import java.util.HashMap

/**
 * MVP Model 层
 * 员工管理
 */
class ManManagerModel(repositoryManager: IRepositoryManager?) : BaseModel(repositoryManager), ManManagerContract.Model {

    override fun employeeList(): Observable<BaseJson<List<ManManagerBean>>> {
        val param = HashMap<String, String>()
        ManagerApplication.ourInstance.userInfo?.token?.let {
            param.put("token", it)
        }
        param["timestamp"] = UtilTools.getTime()
        // Computed over the token and timestamp already in the map, so it must be added last; a
        // key put after it would not be part of the input.
        param["signature"] = UtilTools.getSignature(param)
        return Observable.just(mRepositoryManager.obtainRetrofitService(ManManagerService::class.java)
                .employeeList(param))
                .flatMap { it }
    }
}
