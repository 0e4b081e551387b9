/*
 * Declares the Model and View pair for loading distributors by city. The Model returns an Rx
 * Observable of a ReBaseJson reply, and the View takes the list that comes out of it.
 */
package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.module_man_manager.mvp.model.entity.DistributorBean
import com.meltevik.module_man_manager.mvp.model.entity.DistributorInfo
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

interface StoreBusinessContract {

    interface Model : IModel {
        fun getDistributorList(city_id: String) : Observable<ReBaseJson<DistributorInfo>>
    }

    interface View : IView {
        /**
         * The View takes an ArrayList of DistributorBean, not the DistributorInfo the Model
         * returns, so the list has to be taken out of the reply before this is called.
         */
        fun getDistributorListData(distributorList: ArrayList<DistributorBean>)
    }

}
