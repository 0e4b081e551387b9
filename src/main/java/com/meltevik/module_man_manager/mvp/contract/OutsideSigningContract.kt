package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_man_manager.mvp.model.entity.SignStore
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

/**
 * Store list, then an arrive sign and a leave sign against a store.
 */
interface OutsideSigningContract {

    interface View : IView {

        fun onStoreListResult(stores: ArrayList<SignStore>)

        fun onArriveSignResult(result: String)

        fun onLeaveSignResult(result: String)

        fun noNetViewShow()
    }

    interface Model : IModel {

        fun storeList(keyword: String): Observable<BaseJson<ArrayList<SignStore>>>

        /**
         * Every parameter is a String, in the order lat, address, distance, lon. Swapped arguments
         * still compile.
         */
        fun arriveSign(storeId: String, userId: String, lat: String, address: String, distance: String, lon: String,
                       imgs: String): Observable<BaseJson<Any>>

        /**
         * Takes eleven String arguments, and lat and lon come late. Keep their order in step with
         * every caller.
         */
        fun leaveSign(signId: String, userId: String, imgs: String, address: String, startTime: String, endTime: String,
                      distance: String, headerTop: String, lat: String, lon: String, content: String): Observable<BaseJson<Any>>

    }
}
