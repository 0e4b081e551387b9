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
         * Every parameter is a String, in the order longitude, latitude, images, address. Swapped
         * arguments still compile.
         */
        fun arriveSign(type: String, store_id: String, store_name: String, longitude: String, latitude: String, images: String,
                       address: String): Observable<BaseJson<Any>>

        /**
         * Takes eleven String arguments, and longitude and latitude come late. Keep their order in
         * step with every caller.
         */
        fun leaveSign(prev_sign_id: String, type: String, visit_user: String, job_name: String, record: String, visit_purpose: String,
                      visit_mode: String, longitude: String, latitude: String, address: String, images: String): Observable<BaseJson<Any>>

    }
}
