/*
 * Presenter for assigning a brand's projects to a contact within a city: it loads contacts and
 * LouPanInfo projects, saves the chosen assignment, and offers two helpers for the view's lists.
 * The three requests share one flow: the model's Observable runs through execute with an
 * ErrorHandleSubscriber on mErrorHandler, and only successful replies reach mRootView.
 * getSelectCityPopData turns cities into popup rows, and chooseItem flips one project's selection
 * in place.
 */
package com.meltevik.module_man_manager.mvp.presenter

import android.app.Application

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.BottomToTopBean
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_man_manager.mvp.contract.KaTaskBrandProjectAssignContract
import com.meltevik.module_man_manager.mvp.model.entity.CityInfo
import com.meltevik.module_man_manager.mvp.model.entity.LouPanInfo
import com.meltevik.module_man_manager.mvp.model.entity.SingleSelectInfo
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class KaTaskBrandProjectAssignPresenter(model: KaTaskBrandProjectAssignContract.Model, rootView: KaTaskBrandProjectAssignContract.View) :
        BasePresenter<KaTaskBrandProjectAssignContract.Model, KaTaskBrandProjectAssignContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    fun getContactList(cityId: String) {
        val observable = mModel.getContactList(cityId)
        val subscriber = object : ErrorHandleSubscriber<BaseJson<ArrayList<SingleSelectInfo>>>(mErrorHandler) {
            override fun onNext(t: BaseJson<ArrayList<SingleSelectInfo>>) {
                if (t.isSuccess()) {
                    mRootView.getContactListResult(t.data!!)
                }
            }
        }
        observable.execute(subscriber, mRootView)
    }

    /**
     * Builds one unselected row per city name and skips cities whose city_name is null, so row
     * indices can differ from cityList indices. For example, [A, null, C] gives A at 0 and C at 1.
     * An empty list yields an empty result.
     */
    fun getSelectCityPopData(cityList: List<CityInfo>): ArrayList<BottomToTopBean> {
        val mDatas = arrayListOf<BottomToTopBean>()
        cityList.forEach {
            it.city_name?.let { city ->
                mDatas.add(BottomToTopBean(city, false))
            }
        }
        return mDatas
    }

    fun getLouPanList(brandId: String, cityId: String, channelType: String) {
        val observable = mModel.getLouPanList(brandId, cityId, channelType)
        val subscriber = object : ErrorHandleSubscriber<BaseJson<ArrayList<LouPanInfo>>>(mErrorHandler) {
            override fun onNext(t: BaseJson<ArrayList<LouPanInfo>>) {
                if (t.isSuccess()) {
                    mRootView.getLouPanListResult(t.data!!)
                }
            }
        }
        observable.execute(subscriber, mRootView)
    }

    /**
     * All project ids travel as the single projectIds String exactly as received. On success the
     * view gets the reply's info text, which must be non-null.
     */
    fun saveProjectAssign(brandId: String, cityId: String, accountId: String, projectIds: String) {
        val observable = mModel.saveProjectAssign(brandId, cityId, accountId, projectIds)
        val subscriber = object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
            override fun onNext(t: BaseJson<Any>) {
                if (t.isSuccess()) {
                    mRootView.saveProjectAssignResult(t.info!!)
                }
            }
        }
        observable.execute(subscriber, mRootView)
    }

    /**
     * Flips isSelect on the item at position and returns the same list instance, changed in place
     * rather than copied. For example, position 1 on three items toggles only the second. A
     * negative or too-large position walks the whole list and returns it unchanged.
     */
    fun chooseItem(oldList: List<LouPanInfo>, position: Int): List<LouPanInfo> {
        var i = 0
        oldList.forEach {
            if (i == position) {
                oldList[i].isSelect = !it.isSelect
                return oldList
            }
            i++
        }
        return oldList
    }
}
