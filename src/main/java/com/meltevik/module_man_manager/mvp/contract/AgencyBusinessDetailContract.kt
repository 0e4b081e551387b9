/*
 * Reads a distributor's business detail: the Model looks it up by distributorId and returns an
 * Observable of ReBaseJson. The View's one callback takes the AgencyBusinessDetail payload.
 */
package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.module_man_manager.mvp.model.entity.AgencyBusinessDetail
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface AgencyBusinessDetailContract {

     interface View : IView {

         fun getDistributorBusinessInfoData(agencyBusinessDetail:AgencyBusinessDetail)
     }

     interface Model : IModel {

         fun getDistributorBusinessInfo(distributorId:String): Observable<ReBaseJson<AgencyBusinessDetail>>

     }
 }
