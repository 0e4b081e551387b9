package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.module_man_manager.mvp.model.entity.AgencyBusinessDetail
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import io.reactivex.Observable

/**
 * Loads one distributor's business details by id. It uses the ReBaseJson envelope, not BaseJson.
 */
interface AgencyBusinessDetailContract {

     interface View : c_2 {

         fun getDistributorBusinessInfoData(agencyBusinessDetail:AgencyBusinessDetail)
     }

     interface Model : a_2 {

         /**
          * The payload is a single AgencyBusinessDetail, handed unchanged to
          * getDistributorBusinessInfoData.
          */
         fun getDistributorBusinessInfo(distributorId:String): Observable<ReBaseJson<AgencyBusinessDetail>>

     }
 }
