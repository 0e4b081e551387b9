package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_man_manager.mvp.model.entity.LouPanInfo
import com.meltevik.module_man_manager.mvp.model.entity.SingleSelectInfo
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

/**
 * Assigning projects needs a contact list keyed by cityId and a project list keyed by brandId.
 */
interface KaTaskBrandProjectAssignContract {

    interface View : IView {

        fun saveProjectAssignResult(result: String)

        fun getContactListResult(contacts: ArrayList<SingleSelectInfo>)

        fun getLouPanListResult(louPans: ArrayList<LouPanInfo>)

    }

    interface Model : IModel {

        /**
         * All four arguments are Strings, and projectIds carries the assignment as one value.
         * Argument order is not checked by type.
         */
        fun saveProjectAssign(brandId: String, cityId: String, accountId: String,
                              projectIds: String): Observable<BaseJson<Any>>

        fun getContactList(cityId: String): Observable<BaseJson<ArrayList<SingleSelectInfo>>>

        /**
         * cityId and channelType narrow the list. Both are Strings.
         */
        fun getLouPanList(brandId: String, cityId: String, channelType: String): Observable<BaseJson<ArrayList<LouPanInfo>>>

    }
}
