/*
 * Reads and updates a brand's tree by brandId. getBrandTreeList emits a KaBrandTreeList,
 * updateBrandTreeList sends relateTree, and each has its own View callback.
 */
package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_man_manager.mvp.model.entity.KaBrandTreeList
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface KaTaskBrandInputTreeContract {

    interface View : IView {

        fun updateBrandTreeListResult(result: String)

        fun getBrandTreeListResult(brandTreeList: KaBrandTreeList)

    }

    interface Model : IModel {

        /**
         * relateTree is a single String. The view only gets a String result back.
         */
        fun updateBrandTreeList(brandId: String, relateTree: String): Observable<BaseJson<Any>>

        /**
         * This is the same call as KaTaskBrandTreeContract.getBrandTreeList, with the same
         * argument and result type.
         */
        fun getBrandTreeList(brandId: String): Observable<BaseJson<KaBrandTreeList>>

    }
}
