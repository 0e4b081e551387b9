package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.module_man_manager.mvp.model.entity.DistributorBean
import com.meltevik.module_man_manager.mvp.model.entity.DistributorInfo
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import io.reactivex.Observable

import java.util.ArrayList

/**
 * The model emits a ReBaseJson<DistributorInfo>, but the view takes ArrayList<DistributorBean>, so
 * the list must be extracted first.
 */
interface StoreBusinessContract {

    interface Model : a_2 {
        fun getDistributorList(keyword: String) : Observable<ReBaseJson<DistributorInfo>>
    }

    interface View : c_2 {
        fun getDistributorListData(distributorList: ArrayList<DistributorBean>)
    }

}
