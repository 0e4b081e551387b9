/*
 * Builds signed request parameters for store visit check-ins, check-outs and store lookup, and
 * hands each map to the SignService endpoint of the same role. Every method follows one pattern: a
 * String map gets the current user's token if there is one, the fields that are always sent, the
 * optional fields only when they are non-empty, then a timestamp, and last a signature over the
 * map as filled so far. The Retrofit service is fetched from the repository manager on each call,
 * and its Observable is flattened into the one returned to the caller.
 */
package com.meltevik.module_man_manager.mvp.model

import android.app.Application
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_man_manager.mvp.contract.OutsideSigningContract
import com.meltevik.module_man_manager.mvp.model.api.service.SignService
import com.meltevik.module_man_manager.mvp.model.entity.SignStore
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

class OutsideSigningModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), OutsideSigningContract.Model {

    /**
     * Field-injected and lateinit, so reading it before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var mGson: Gson
    @Inject lateinit var mApplication: Application

    override fun arriveSign(type: String, store_id: String, store_name: String, longitude: String,
                            latitude: String, images: String, address: String): Observable<BaseJson<Any>> {
        // Optional arguments go in only when non-empty. A call with store_id "" and longitude
        // "120.1" sends longitude but no store_id key at all, while type and images are sent even
        // when empty.
        val hashMap = HashMap<String, String>().apply {
            // With no logged-in user info, or a null token, the map has no token key.
            ManagerApplication.ourInstance.userInfo?.token?.let { put("token", it) }
            put("type", type)
            if (store_id.isNotEmpty()) put("store_id", store_id)
            if (store_name.isNotEmpty()) put("store_name", store_name)
            if (longitude.isNotEmpty()) put("longitude", longitude)
            if (latitude.isNotEmpty()) put("latitude", latitude)
            if (address.isNotEmpty()) put("address", address)
            put("images", images)
            put("timestamp", UtilTools.time)
            // This must stay the last put. getSignature only sees entries already in the map, so
            // any parameter added after it is not covered by the signature.
            put("signature", UtilTools.getSignature(this))
        }
        // The service method runs as soon as arriveSign is called. flatMap then lets subscribers
        // receive that inner Observable's emissions directly.
        return Observable.just(mRepositoryManager.obtainRetrofitService(SignService::class.java)
                .arriveSign(hashMap)).flatMap { it }
    }

    override fun leaveSign(prev_sign_id: String, type: String, visit_user: String, job_name: String,
                           record: String, visit_purpose: String, visit_mode: String, longitude: String,
                           latitude: String, address: String, images: String): Observable<BaseJson<Any>> {
        val hashMap = HashMap<String, String>().apply {
            ManagerApplication.ourInstance.userInfo?.token?.let { put("token", it) }
            // prev_sign_id is optional here, while type is always sent.
            if (prev_sign_id.isNotEmpty()) put("prev_sign_id", prev_sign_id)
            put("type", type)
            if (visit_user.isNotEmpty()) put("visit_user", visit_user)
            if (job_name.isNotEmpty()) put("job_name", job_name)
            if (record.isNotEmpty()) put("record", record)
            if (visit_purpose.isNotEmpty()) put("visit_purpose", visit_purpose)
            if (visit_mode.isNotEmpty()) put("visit_mode", visit_mode)
            if (longitude.isNotEmpty()) put("longitude", longitude)
            if (latitude.isNotEmpty()) put("latitude", latitude)
            if (address.isNotEmpty()) put("address", address)
            put("images", images)
            put("timestamp", UtilTools.time)
            put("signature", UtilTools.getSignature(this))
        }
        return Observable.just(mRepositoryManager.obtainRetrofitService(SignService::class.java)
                .leaveSign(hashMap)).flatMap { it }
    }

    override fun storeList(keyword: String): Observable<BaseJson<ArrayList<SignStore>>> {
        val hashMap = HashMap<String, String>().apply {
            ManagerApplication.ourInstance.userInfo?.token?.let { put("token", it) }
            if (keyword.isNotEmpty()) put("keyword", keyword)
            put("timestamp", UtilTools.time)
            put("signature", UtilTools.getSignature(this))
        }
        return Observable.just(mRepositoryManager.obtainRetrofitService(SignService::class.java)
                .signStoreList(hashMap)).flatMap { it }
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
