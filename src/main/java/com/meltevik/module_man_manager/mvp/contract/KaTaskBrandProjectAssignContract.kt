package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_man_manager.mvp.model.entity.LouPanInfo
import com.meltevik.module_man_manager.mvp.model.entity.SingleSelectInfo
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

/**
 * Assigning projects needs a contact list and a project list, both keyed by taskBrandTreeId.
 */
interface KaTaskBrandProjectAssignContract {

    interface View : IView {

        fun saveProjectAssignResult(result: String)

        fun getContactListResult(contacts: ArrayList<SingleSelectInfo>)

        fun getLouPanListResult(louPans: ArrayList<LouPanInfo>)

    }

    interface Model : IModel {

        /**
         * All four arguments are Strings, and projectTable carries the assignment as one value.
         * Argument order is not checked by type.
         */
        fun saveProjectAssign(taskBrandId: String, contactId: String, recordId: String,
                              projectTable: String): Observable<BaseJson<Any>>

        fun getContactList(taskBrandTreeId: String): Observable<BaseJson<ArrayList<SingleSelectInfo>>>

        /**
         * city and keyword narrow the list. Both are Strings.
         */
        fun getLouPanList(taskBrandTreeId: String, city: String, keyword: String): Observable<BaseJson<ArrayList<LouPanInfo>>>

    }
}
