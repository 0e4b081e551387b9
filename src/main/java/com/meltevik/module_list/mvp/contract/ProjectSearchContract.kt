package com.meltevik.module_list.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_list.mvp.model.entity.SearchCommonInfo
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

interface ProjectSearchContract {
    interface View : IView {
        fun insertData(keyword: String, data: ArrayList<SearchCommonInfo>)
    }

    interface Model : IModel {

        /**
         * The keyword is a string here. insertData takes the same keyword, so the view knows which
         * query produced the results.
         */
        fun search(token: String, type: String,keyword:String): Observable<BaseJson<ArrayList<SearchCommonInfo>>>

    }
}
