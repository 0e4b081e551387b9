/*
 * Loads one work item's AgencyInfoDetail by workId and acts on it. Both Model calls return
 * ReBaseJson, and only the detail reaches the View.
 */
package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.module_man_manager.mvp.model.entity.AgencyInfoDetail
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface ApprovalDetailContract {

     interface View : IView {

          fun getWorkInfoData(agencyInfoDetail: AgencyInfoDetail)
     }

     interface Model : IModel {

          fun getWorkInfo(workId: String): Observable<ReBaseJson<AgencyInfoDetail>>

          /**
           * action is a plain String, so the type does not limit which values can be sent.
           */
          fun workAct(workId: String, action: String): Observable<ReBaseJson<Any>>


     }
}
