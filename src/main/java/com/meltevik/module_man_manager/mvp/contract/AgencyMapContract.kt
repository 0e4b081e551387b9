package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.module_man_manager.mvp.model.entity.AgencyBusiness
import com.meltevik.module_man_manager.mvp.model.entity.DistributorRequestLocation
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

interface AgencyMapContract {

    interface View : IView {

        fun distributorBusinessList(agencyBusiness: AgencyBusiness)

    }

    interface Model : IModel {

        /**
         * The area is given as location plus a list of further points. Any argument may be null;
         * null ones are left out of the request.
         */
        fun getDistributorBusinessList(distance: String?, distributorName: String?,
                                       location: DistributorRequestLocation?, sortType: String?,
                                       locationList: ArrayList<DistributorRequestLocation>?): Observable<ReBaseJson<AgencyBusiness>>

    }
}
