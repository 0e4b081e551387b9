/*
 * Prepares the city picker's data for its view: it loads cities from the model and offers steps
 * that sort them by acronym, insert one letter header per acronym group, wrap items as city or
 * title rows, build the search and history rows, and filter cities by name. Each step hands its
 * result to its own view callback instead of returning it, so the view decides the order of calls.
 * The header positions from addAzToCityInfo only form clean groups when it gets a list already
 * sorted by sortCityList.
 */
package com.meltevik.module_man_manager.mvp.presenter

import android.app.Application
import android.text.TextUtils
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_man_manager.mvp.contract.KaTreeSelectCityContract
import com.meltevik.module_man_manager.mvp.model.entity.CityInfo
import com.meltevik.module_man_manager.mvp.model.entity.CityInfoMultiple
import com.meltevik.module_man_manager.mvp.model.entity.MultipleCityInfoList
import com.meltevik.module_man_manager.mvp.model.entity.MultipleSearchCity
import com.meltevik.module_man_manager.mvp.model.entity.SearchCityMultiple
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class KaTreeSelectCityPresenter @Inject
constructor(model: KaTreeSelectCityContract.Model, rootView: KaTreeSelectCityContract.View)
    : BasePresenter<KaTreeSelectCityContract.Model, KaTreeSelectCityContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    fun getCityList() {
        val observable = mModel.getCityList()
        val subscriber = object : ErrorHandleSubscriber<BaseJson<ArrayList<CityInfo>>>(mErrorHandler) {
            override fun onNext(t: BaseJson<ArrayList<CityInfo>>) {
                if (t.isSuccess) {
                    // Only a successful response reaches the view; an unsuccessful one is dropped
                    // with no callback, and transport errors go to mErrorHandler.
                    mRootView.getCityListResult(t.data!!)
                }
            }
        }
        observable.execute(subscriber, mRootView)
    }

    /**
     * 按照字母表进行排序
     */
    fun sortCityList(cityInfoList: ArrayList<CityInfo>) {
        if (cityInfoList.size > 1) {
            // Sorts in place, so the caller's own list is passed on; a null acronym sorts before
            // any letter.
            cityInfoList.sortBy { it.acronym }
        }
        mRootView.getSortCityList(cityInfoList)
    }

    /**
     * 添加 A-Z字母表类型到 CityInfo
     */
    fun addAzToCityInfo(cityInfoList: ArrayList<CityInfo>) {
        // Headers go into this copy so that indexes into cityInfoList stay valid while the loop
        // runs.
        val catchList = ArrayList<CityInfo>()
        catchList.addAll(cityInfoList)
        var az = ArrayList<String>()
        val azPosition = ArrayList<Int>()
        cityInfoList.forEachIndexed { index, it ->
            val compareA = if (index < 1) "" else cityInfoList[index - 1].acronym
            if (it.acronym != null && !TextUtils.equals(it.acronym, compareA)) {
                it.acronym?.apply {
                    az.add(this)
                }
                // After az.add, az.size counts this header too, so az.size + index - 1 is the
                // city's index shifted by the headers already inserted before it. For acronyms A,
                // A, B: the first A gives 1 + 0 - 1 = 0, then B gives 2 + 2 - 1 = 3, which yields
                // header A, A, A, header B, B.
                azPosition.add(az.size + index - 1)
                catchList.add(az.size + index - 1, CityInfo("", "", it.acronym, "", 10))
            }
        }
        mRootView.setAz(az)
        mRootView.setAzPosition(azPosition)
        mRootView.getAzToCityInfo(catchList)
    }

    /**
     * 热门搜索历史记录
     */
    fun getMultipleSearchCity(searchInfo: String, searchHistory: ArrayList<String>) {
        val searchCityMultiple = SearchCityMultiple(searchInfo, searchHistory)
        val multipleSearchCityList = ArrayList<MultipleSearchCity>()
        val searchMultipleSearchCity = MultipleSearchCity(MultipleSearchCity.SEARCH_INFO, searchCityMultiple)
        val searchHistoryMultipleSearchCity = MultipleSearchCity(MultipleSearchCity.SEARCH_HISTORY_LIST, searchCityMultiple)
        multipleSearchCityList.add(searchMultipleSearchCity)
        // Both rows share one SearchCityMultiple; the history row is added only when there is
        // history, so the list holds one or two entries.
        if (!searchHistory.isEmpty()) {
            multipleSearchCityList.add(searchHistoryMultipleSearchCity)
        }
        mRootView.getMultipleSearchCity(multipleSearchCityList)
    }

    fun getMultipleCityInfoList(cityInfoList: ArrayList<CityInfo>) {
        val multipleCityInfoList = ArrayList<MultipleCityInfoList>()
        cityInfoList.forEach {
            // A city row keeps the city in the second slot of CityInfoMultiple and a blank
            // placeholder in the first; any item whose itemType is not 0 becomes a title row with
            // the item in the first slot.
            if (it.itemType == 0) {
                val cityInfoMultipleAz = CityInfo("", "", "", "")
                val cityInfoMultiple = CityInfoMultiple(cityInfoMultipleAz, it)
                val multipleCityInfoListItem = MultipleCityInfoList(MultipleCityInfoList.CITY_INFO, cityInfoMultiple)
                multipleCityInfoList.add(multipleCityInfoListItem)
            } else {
                val cityInfoMultipleAz = CityInfo("", "", "", "")
                val cityInfoMultiple = CityInfoMultiple(it, cityInfoMultipleAz)
                val multipleCityInfoListItem = MultipleCityInfoList(MultipleCityInfoList.TITLE_HEAD, cityInfoMultiple)
                multipleCityInfoList.add(multipleCityInfoListItem)
            }
        }
        mRootView.getMultipleCityInfoList(multipleCityInfoList)
    }

    /**
     * 本地搜索
     */
    fun getSearchList(keyword: String, oldData: ArrayList<CityInfo>) {
        val list = java.util.ArrayList<CityInfo>()
        // With no data the view gets no callback at all, not an empty result.
        if (!oldData.isEmpty()) {
            oldData.forEachIndexed { index, cityInfoBeen ->
                if (oldData[index].city_name != null && oldData[index].city_name?.contains(keyword)!!) {
                    list.add(cityInfoBeen)
                }
            }
            mRootView.getSearchListResult(list)
        }
    }

}
