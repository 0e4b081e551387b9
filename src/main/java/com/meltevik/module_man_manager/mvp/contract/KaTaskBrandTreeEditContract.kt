package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_man_manager.mvp.model.entity.SingleSelectInfo
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import io.reactivex.Observable

import java.util.ArrayList

/**
 * Building choices for one project and record.
 */
interface KaTaskBrandTreeEditContract {

    interface View : c_2 {

        fun getBuildingListResult(buildings: ArrayList<SingleSelectInfo>)
    }

    interface Model : a_2 {

        /**
         * keyword filters the list. Results reuse SingleSelectInfo.
         */
        fun getBuildingList(projectId: String, recordId: String, keyword: String): Observable<BaseJson<ArrayList<SingleSelectInfo>>>

    }
}
