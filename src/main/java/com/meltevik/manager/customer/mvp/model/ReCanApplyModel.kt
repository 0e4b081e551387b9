/*
 * Backs the re-apply invoice screen with three server calls, all made through
 * ReInvoiceManageService: a paged list of apply orders for a project, a preview of an application,
 * and creation of the order. Each method serializes its input into a JSON request body and returns
 * the service's Observable. That Observable is flattened, so subscribers receive the ReBaseJson
 * reply directly. Preview and create take the same project id and list and build the same body.
 */
package com.meltevik.manager.customer.mvp.model

import android.app.Application
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.manager.customer.mvp.contract.ReCanApplyContract
import com.meltevik.manager.customer.mvp.model.api.service.ReInvoiceManageService
import com.meltevik.manager.customer.mvp.model.entity.ReApplyJsonBean
import com.meltevik.manager.customer.mvp.model.entity.ReApplyPreviewBean
import com.meltevik.manager.customer.mvp.model.entity.ReInvoiceApplyInfo
import com.meltevik.manager.customer.mvp.model.entity.ReInvoiceSubmit
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody
import javax.inject.Inject

class ReCanApplyModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ReCanApplyContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    // Sends the same ReApplyJsonBean body as applyPreview; only the endpoint differs
    // (createOrder).
    override fun createOrder(projectId: String, list: ArrayList<ReInvoiceSubmit>): Observable<ReBaseJson<ReApplyPreviewBean>> {
        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(ReApplyJsonBean(projectId, list)))
        return Observable.just(mRepositoryManager.obtainRetrofitService(ReInvoiceManageService::class.java).createOrder(requestBody))
                .flatMap { it }
    }

    override fun applyPreview(projectId: String, list: ArrayList<ReInvoiceSubmit>): Observable<ReBaseJson<ReApplyPreviewBean>> {
        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(ReApplyJsonBean(projectId, list)))
        return Observable.just(mRepositoryManager.obtainRetrofitService(ReInvoiceManageService::class.java).applyPreview(requestBody))
                .flatMap { it }
    }

    override fun getReApplyOrders(projectId: String, page: Int): Observable<ReBaseJson<ReInvoiceApplyInfo>> {
        // The paging request is a plain string map, so the page number is turned into text: page 2
        // goes out as "2" next to project_id.
        val params = HashMap<String, String>()
        params["project_id"] = projectId
        params["page"] = page.toString()
        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(params))
        return Observable.just(mRepositoryManager.obtainRetrofitService(ReInvoiceManageService::class.java).getReApplyOrders(requestBody))
                .flatMap { it }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
