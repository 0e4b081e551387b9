package com.meltevik.module_list.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_list.mvp.model.entity.SearchCommonInfo
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

interface ProjectSearchContract {
    interface View : IView {
        fun insertData(TypeString: String, data: ArrayList<SearchCommonInfo>)
    }

    interface Model : IModel {

        /**
         * The page is a string here. insertData takes the same TypeString, so the view can tell
         * result categories apart.
         */
        fun search(projectName: String, TypeString: String,page:String): Observable<BaseJson<ArrayList<SearchCommonInfo>>>

    }
}
