/*
 * Declares the Model and View pair for loading two paged building lists, the KA list and the
 * follow list. Both calls take the same four arguments and share the BuildingList type. Each one
 * has its own View callback, which receives the items and a total.
 */
package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_man_manager.mvp.model.entity.BuildingInfo
import com.meltevik.module_man_manager.mvp.model.entity.BuildingList
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

interface TaskKaOrFollowListContract {

    interface Model : IModel {
        /**
         * page is an Int, while type and mid are Strings that filter the list.
         */
        fun getKAOrFollowList(channelType: String,
                              page: Int,
                              type: String,
                              mid: String): Observable<BaseJson<BuildingList>>

        fun getFollowList(channelType: String,
                          page: Int,
                          type: String,
                          mid: String): Observable<BaseJson<BuildingList>>
    }

    interface View : IView {
        fun noNetViewShow()
        /**
         * The total arrives as a String, not a number, the same as in followList.
         */
        fun KAOrFollowList(kaOrFollowList: ArrayList<BuildingInfo>, total: String)
        fun followList(followList: ArrayList<BuildingInfo>, total: String)
    }

}
