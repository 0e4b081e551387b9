/*
 * Builds signed parameter maps for two report-save requests, one keyed by project and one by
 * brand, and passes each map to the TaskService obtained from the repository manager. Each method
 * fills its HashMap in a fixed order. The session token goes in first when userInfo and its token
 * are non-null, then each non-empty argument under its server key, then a timestamp, and last a
 * signature computed from the map as it stands.
 */
package com.meltevik.module_man_manager.mvp.model

import android.app.Application
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_man_manager.mvp.contract.TaskBuildingReportInputContract
import com.meltevik.module_man_manager.mvp.model.api.service.TaskService
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable

class TaskBuildingReportInputModel(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), TaskBuildingReportInputContract.Model {

    lateinit var mGson: Gson
    lateinit var mApplication: Application

    /**
     * Empty strings are dropped rather than sent. For example, an empty visitorPosition leaves
     * be_visitor_position out of the request entirely instead of sending a blank value.
     */
    override fun reportBuildingSave(projectId: String, status: String, visitor: String, visitorPosition: String, noticeDay: String, startDate: String, endDate: String, content: String): Observable<BaseJson<Any>> {
        val params = HashMap<String, String>().apply {
            ManagerApplication.ourInstance.userInfo?.token?.let { put("token", it) }
            if (projectId.isNotEmpty()) put("project_id", projectId)
            if (status.isNotEmpty()) put("status", status)
            if (visitor.isNotEmpty()) put("be_visitor", visitor)
            if (visitorPosition.isNotEmpty()) put("be_visitor_position", visitorPosition)
            if (startDate.isNotEmpty()) put("partner_start_date", startDate)
            if (endDate.isNotEmpty()) put("partner_end_date", endDate)
            if (noticeDay.isNotEmpty()) put("notice_day", noticeDay)
            if (content.isNotEmpty()) put("content", content)
            // The timestamp must go in before the signature, so that the map passed to
            // getSignature already holds it alongside the token and the fields.
            put("timestamp", UtilTools.getTime())
            put("signature", UtilTools.getSignature(this))
        }
        // Observable.just wraps the service's Observable and flatMap { it } unwraps it again, so
        // the result emits the same BaseJson items and errors as the service call.
        return Observable.just(mRepositoryManager.obtainRetrofitService(TaskService::class.java).reportBuildingSave(params)).flatMap { it }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun reportBrandSave(brandId: String, status: String, visitor: String, visitorPosition: String, noticeDay: String, startDate: String, endDate: String, content: String): Observable<BaseJson<Any>> {
        val params = HashMap<String, String>().apply {
            ManagerApplication.ourInstance.userInfo?.token?.let { put("token", it) }
            if (brandId.isNotEmpty()) put("brand_id", brandId)
            if (status.isNotEmpty()) put("status", status)
            if (visitor.isNotEmpty()) put("be_visitor", visitor)
            if (visitorPosition.isNotEmpty()) put("be_visitor_position", visitorPosition)
            if (noticeDay.isNotEmpty()) put("notice_day", noticeDay)
            if (content.isNotEmpty()) put("content", content)
            put("timestamp", UtilTools.getTime())
            // Here too the signature is computed last, over the token, the brand fields and the
            // timestamp already in the map.
            put("signature", UtilTools.getSignature(this))
        }
        return Observable.just(mRepositoryManager.obtainRetrofitService(TaskService::class.java).reportBrandSave(params)).flatMap { it }
    }
}
