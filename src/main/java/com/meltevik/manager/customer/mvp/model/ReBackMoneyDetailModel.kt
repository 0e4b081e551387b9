/*
 * Sends settlement refund requests as JSON bodies to ReInvoiceManageService. Unlike the form-based
 * models, it adds no token, timestamp or signature. Each call serializes with a new Gson instance
 * rather than the mGson field.
 */
package com.meltevik.manager.customer.mvp.model

import android.app.Application

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.manager.customer.mvp.contract.ReBackMoneyDetailContract
import com.meltevik.manager.customer.mvp.model.api.service.ReInvoiceManageService
import com.meltevik.manager.customer.mvp.model.entity.ReApplyPreviewBean
import com.meltevik.manager.customer.mvp.model.entity.ReBackMoneyDetailInfo
import com.meltevik.manager.customer.mvp.model.entity.ReBackMoneyPreviewJsonBean
import com.meltevik.manager.customer.mvp.model.entity.ReSubmitBackMoneyDetailBean
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import okhttp3.MediaType
import okhttp3.RequestBody

class ReBackMoneyDetailModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ReBackMoneyDetailContract.Model {

	lateinit var mGson: Gson

	lateinit var mApplication: Application

	override fun onDestroy() {
		super.onDestroy()
	}

	/**
	 * The map holds only strings, so the body is, for example, {"settlement_id":"5","page":"1"},
	 * with page sent as a JSON string and not a number.
	 */
	override fun getReBackMoneyList(settlementId: String, page: Int): Observable<ReBaseJson<ReBackMoneyDetailInfo>> {
		val map = HashMap<String, String>()
		map["settlement_id"] = settlementId
		map["page"] = page.toString()
		val jsonParams = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(map))
		return Observable.just(mRepositoryManager.obtainRetrofitService(ReInvoiceManageService::class.java)
			.getReBackMoneyList(jsonParams)).flatMap { t -> t }
	}

	/**
	 * The bean takes remark before the list, an order unlike this method's parameter order, so the
	 * arguments are passed by position to match its constructor.
	 */
	override fun backMoneyPreview(settlementId: String, date: String, list: ArrayList<ReSubmitBackMoneyDetailBean>, remark: String): Observable<ReBaseJson<ReApplyPreviewBean>> {
		// The whole bean, including the list of detail rows, is serialized into one JSON body; the
		// field names come from the bean's own properties.
		val jsonParams = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
			Gson().toJson(ReBackMoneyPreviewJsonBean(settlementId, date, remark, list)))
		return Observable.just(mRepositoryManager.obtainRetrofitService(ReInvoiceManageService::class.java)
			.backMoneyPreview(jsonParams)).flatMap { t -> t }
	}
}
