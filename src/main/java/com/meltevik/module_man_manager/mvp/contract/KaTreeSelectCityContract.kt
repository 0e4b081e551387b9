/*
 * City picker with one Model call, getCityList, and eight View callbacks. Most of those callbacks
 * take CityInfo lists; the others take MultipleCityInfoList, MultipleSearchCity, String and Int
 * lists.
 */
package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_man_manager.mvp.model.entity.CityInfo
import com.meltevik.module_man_manager.mvp.model.entity.MultipleCityInfoList
import com.meltevik.module_man_manager.mvp.model.entity.MultipleSearchCity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

interface KaTreeSelectCityContract {

    interface View : IView {

        fun getCityListResult(cities: ArrayList<CityInfo>)

        fun getSortCityList(sortCityList: ArrayList<CityInfo>)

        fun getAzToCityInfo(azToCityInfo: ArrayList<CityInfo>)

        fun getMultipleCityInfoList(multipleCityInfoList: ArrayList<MultipleCityInfoList>)

        /**
         * az holds Strings and azPosition holds Ints in two separate lists, so nothing in the
         * types keeps their lengths in step.
         */
        fun setAz(az: ArrayList<String>)

        fun setAzPosition(azPosition: ArrayList<Int>)

        fun getSearchListResult(cities: ArrayList<CityInfo>)

        fun getMultipleSearchCity(multipleSearchCityList: ArrayList<MultipleSearchCity>)

    }

    interface Model : IModel {

        /**
         * Takes no filter, and no other Model call exists here for the search or sort callbacks.
         */
        fun getCityList(): Observable<BaseJson<ArrayList<CityInfo>>>

    }
}
