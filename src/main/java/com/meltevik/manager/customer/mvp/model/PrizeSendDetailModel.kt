/*
 * Builds signed form maps and sends prize requests through the customer Retrofit service for a
 * single prize code. Both methods fill the same fields in the same order: token, prizeCode,
 * timestamp, and last the signature. Each returns the service's Observable without subscribing, so
 * no request runs until the caller subscribes.
 */
package com.meltevik.manager.customer.mvp.model

import android.app.Application

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.manager.customer.mvp.contract.PrizeSendDetailContract
import com.meltevik.manager.customer.mvp.model.api.service.CustomerService
import com.meltevik.manager.customer.mvp.model.entity.PrizeSendDetail
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

class PrizeSendDetailModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PrizeSendDetailContract.Model {

	lateinit var mGson: Gson
	lateinit var mApplication: Application

	override fun onDestroy() {
		super.onDestroy()
	}

	/**
	 * Looks up the prize for a scanned code; givePrize below repeats the same signing steps.
	 */
	override fun scanPrize(prizeCode: String): Observable<BaseJson<PrizeSendDetail>> {
		val map = HashMap<String, String>()
		// The token is left out when there is no user info or no token, so the request is then
		// signed without it.
		ManagerApplication.ourInstance.userInfo?.token?.let {
			map.put("token", it)
		}
		map.put("prizeCode", prizeCode)
		map.put("timestamp", UtilTools.getTime())
		// Put last on purpose, so the signature is computed from the token, prizeCode and
		// timestamp already in the map; any field added after this line would not be covered.
		map.put("signature", UtilTools.getSignature(map))
		// just(...).flatMap { t -> t } passes the service Observable's own emissions and errors
		// straight through.
		return Observable.just(mRepositoryManager.obtainRetrofitService(CustomerService::class.java)
			.scanPrize(map)).flatMap { t -> t }
	}

	override fun givePrize(prizeCode: String): Observable<BaseJson<Any>> {
		val map = HashMap<String, String>()
		ManagerApplication.ourInstance.userInfo?.token?.let {
			map.put("token", it)
		}
		map.put("prizeCode", prizeCode)
		map.put("timestamp", UtilTools.getTime())
		map.put("signature", UtilTools.getSignature(map))
		return Observable.just(mRepositoryManager.obtainRetrofitService(CustomerService::class.java)
			.givePrize(map)).flatMap { t -> t }
	}
}
