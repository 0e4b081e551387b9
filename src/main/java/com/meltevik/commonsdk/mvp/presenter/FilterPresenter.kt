/*
 * Loads the full set of filter options from the model and turns each category of option into a
 * common FeatureFilter list. allFilterList subscribes to the model's stream through the execute
 * extension, using an ErrorHandleSubscriber bound to mErrorHandler. It hands the AllFilterData
 * payload to the view only when the response reports success and carries data. The get...Data
 * methods are pure conversions that the caller applies to pieces of that payload. They read no
 * presenter state and may be called in any order.
 */
package com.meltevik.commonsdk.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.AllFilterData
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.Belongs
import com.meltevik.commonsdk.bean.BuildingKA
import com.meltevik.commonsdk.bean.BuildingLevel
import com.meltevik.commonsdk.bean.BuildingState
import com.meltevik.commonsdk.bean.CompanyType
import com.meltevik.commonsdk.bean.Cooperation
import com.meltevik.commonsdk.bean.District
import com.meltevik.commonsdk.bean.FeatureFilter
import com.meltevik.commonsdk.bean.KM
import com.meltevik.commonsdk.bean.OldDistrict
import com.meltevik.commonsdk.bean.OperationState
import com.meltevik.commonsdk.bean.Performance
import com.meltevik.commonsdk.bean.Plate
import com.meltevik.commonsdk.ext.execute
import com.meltevik.commonsdk.mvp.contract.FilterContract
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class FilterPresenter
constructor(model: FilterContract.Model, rootView: FilterContract.View)
    : BasePresenter<FilterContract.Model, FilterContract.View>(model, rootView) {
    // Read when allFilterList builds its subscriber, so it must be assigned first; reading it
    // unassigned throws UninitializedPropertyAccessException.
    lateinit var mErrorHandler: RxErrorHandler
    lateinit var mApplication: Application
    lateinit var mImageLoader: ImageLoader
    lateinit var mAppManager: AppManager

    // Returns nothing; the result reaches the view asynchronously, and a failed or empty response
    // never calls the view at all.
    fun allFilterList() {
        mModel.allFilterList()
            .execute(object : ErrorHandleSubscriber<BaseJson<AllFilterData>>(mErrorHandler) {
                override fun onNext(it: BaseJson<AllFilterData>) {
                    // Both checks must pass: a successful response with null data, or an
                    // unsuccessful one with data, is dropped silently.
                    if (it.isSuccess() && it.data != null) {
                        mRootView.allFilterList(it.data!!)
                    }
                }
            }, mRootView)
    }

    // Copies each entry's filter_id and filter_name into a new FeatureFilter, keeping input order
    // and duplicates; an empty input yields an empty list, and each call returns a fresh
    // ArrayList.
    fun getAreaOldData(areaOldData: List<OldDistrict>): ArrayList<FeatureFilter> {
        val data: ArrayList<FeatureFilter> = ArrayList()
        areaOldData.forEach {
            data.add(FeatureFilter(it.filter_id, it.filter_name))
        }
        return data
    }

    // Unlike the old-district mapping, the id comes from wuba_region_id and the label from name;
    // two districts give two entries in the same order.
    fun getAreaData(areaData: List<District>): ArrayList<FeatureFilter> {
        val data: ArrayList<FeatureFilter> = ArrayList()
        areaData.forEach {
            data.add(FeatureFilter(it.wuba_region_id, it.name))
        }
        return data
    }

    // Plates supply their id and name fields rather than filter_id and filter_name.
    fun getAreaSecondData(plateData: List<Plate>): ArrayList<FeatureFilter> {
        val data: ArrayList<FeatureFilter> = ArrayList()
        plateData.forEach {
            data.add(FeatureFilter(it.id, it.name))
        }
        return data
    }

    // From here through getBelongsDataData every converter uses filter_id and filter_name and
    // differs only in its input type.
    fun getNearbyData(kmData: List<KM>): ArrayList<FeatureFilter> {
        val data: ArrayList<FeatureFilter> = ArrayList()
        kmData.forEach {
            data.add(FeatureFilter(it.filter_id, it.filter_name))
        }
        return data
    }

    fun getManagerStatusData(operationData: List<OperationState>): ArrayList<FeatureFilter> {
        val data: ArrayList<FeatureFilter> = ArrayList()
        operationData.forEach {
            data.add(FeatureFilter(it.filter_id, it.filter_name))
        }
        return data
    }

    fun getCooperationData(cooperationData: List<Cooperation>): ArrayList<FeatureFilter> {
        val data: ArrayList<FeatureFilter> = ArrayList()
        cooperationData.forEach {
            data.add(FeatureFilter(it.filter_id, it.filter_name))
        }
        return data
    }

    fun getCompanyTypeData(companyTypeData: List<CompanyType>): ArrayList<FeatureFilter> {
        val data: ArrayList<FeatureFilter> = ArrayList()
        companyTypeData.forEach {
            data.add(FeatureFilter(it.filter_id, it.filter_name))
        }
        return data
    }

    fun getBuildingLevelData(buildingLevelData: List<BuildingLevel>): ArrayList<FeatureFilter> {
        val data: ArrayList<FeatureFilter> = ArrayList()
        buildingLevelData.forEach {
            data.add(FeatureFilter(it.filter_id, it.filter_name))
        }
        return data
    }

    fun getBuildingStateData(buildingStateData: List<BuildingState>): ArrayList<FeatureFilter> {
        val data: ArrayList<FeatureFilter> = ArrayList()
        buildingStateData.forEach {
            data.add(FeatureFilter(it.filter_id, it.filter_name))
        }
        return data
    }

    fun getBuildingKAData(buildingKAData: List<BuildingKA>): ArrayList<FeatureFilter> {
        val data: ArrayList<FeatureFilter> = ArrayList()
        buildingKAData.forEach {
            data.add(FeatureFilter(it.filter_id, it.filter_name))
        }
        return data
    }

    fun getPerformanceStatusData(performanceData: List<Performance>): ArrayList<FeatureFilter> {
        val data: ArrayList<FeatureFilter> = ArrayList()
        performanceData.forEach {
            data.add(FeatureFilter(it.filter_id, it.filter_name))
        }
        return data
    }

    fun getBelongsDataData(belongsData: List<Belongs>): ArrayList<FeatureFilter> {
        val data: ArrayList<FeatureFilter> = ArrayList()
        belongsData.forEach {
            data.add(FeatureFilter(it.filter_id, it.filter_name))
        }
        return data
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
