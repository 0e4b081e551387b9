/*
 * Sends requests for the prize-sending list screen: an order-type check, a supply or cancel
 * action, and a paged prize list. The last two build a form map, add the token when one exists,
 * then a timestamp, and put the signature last so it covers every earlier entry. Which entries are
 * sent depends on empty checks that differ per method. Each method returns the Retrofit Observable
 * without subscribing.
 */
package com.meltevik.manager.customer.mvp.model

import android.app.Application

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.CheckOrderData
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.http.service.CommonService
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.manager.customer.mvp.contract.PrizeSendFragmentContract
import com.meltevik.manager.customer.mvp.model.api.service.CustomerService
import com.meltevik.manager.customer.mvp.model.entity.PrizeSendList
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

class PrizeSendFragmentModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PrizeSendFragmentContract.Model {

	lateinit var mGson: Gson
	lateinit var mApplication: Application

	override fun onDestroy() {
		super.onDestroy()
	}

	/**
	 * Goes through the shared CommonService with the bare customer id, so no token, timestamp or
	 * signature is added here.
	 */
	override fun isNewOrder(customer_id: String): Observable<ReBaseJson<CheckOrderData>> {
		return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService::class.java)
			.checkOrderNewOrOld(customer_id)).flatMap { t -> t }
	}

	/**
	 * Every argument is optional: an empty string leaves its key out, so it is neither sent nor
	 * signed.
	 */
	override fun ensureSupplyOrCancel(projectId: String, mode: String, type: String, bpoIds: String): Observable<BaseJson<Any>> {
		val map = HashMap<String, String>()
		ManagerApplication.ourInstance.userInfo?.token?.let {
			map.put("token", it)
		}
		// For example, calling with projectId "12" and the other three empty sends only token,
		// project_id, timestamp and signature.
		if (projectId.isNotEmpty())
			map.put("project_id", projectId)
		if (mode.isNotEmpty())
			map.put("mode", mode)
		if (type.isNotEmpty())
			map.put("type", type)
		if (bpoIds.isNotEmpty())
			map.put("bpoids", bpoIds)
		map.put("timestamp", UtilTools.getTime())
		map.put("signature", UtilTools.getSignature(map))
		return Observable.just(mRepositoryManager.obtainRetrofitService(CustomerService::class.java)
			.ensureSupplyOrCancel(map)).flatMap { t -> t }
	}

	/**
	 * type and project_id are always sent, even when empty; status, start_date and end_date are
	 * sent only when non-empty.
	 */
	override fun getPrizeList(type: String, status: String, projectId: String, startDate: String, endDate: String, page: Int): Observable<BaseJson<PrizeSendList>> {
		val map = HashMap<String, String>()
		ManagerApplication.ourInstance.userInfo?.token?.let {
			map.put("token", it)
		}
		map.put("type", type)
		if (status.isNotEmpty())
			map.put("status", status)
		map.put("project_id", projectId)
		// The page number is sent as its decimal text, so page 2 becomes "2".
		map.put("page", page.toString())
		if (startDate.isNotEmpty())
			map.put("start_date", startDate)
		if (endDate.isNotEmpty())
			map.put("end_date", endDate)
		map.put("timestamp", UtilTools.getTime())
		// Computed after all optional fields so that whichever ones were included are covered by
		// the signature.
		map.put("signature", UtilTools.getSignature(map))
		return Observable.just(mRepositoryManager.obtainRetrofitService(CustomerService::class.java)
			.getPrizeList(map)).flatMap { t -> t }
	}
}
