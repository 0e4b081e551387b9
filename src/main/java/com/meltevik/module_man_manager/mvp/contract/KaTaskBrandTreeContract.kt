package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_man_manager.mvp.model.entity.KaBrandTreeList
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import io.reactivex.Observable

/**
 * Read-only view of a brand tree.
 */
interface KaTaskBrandTreeContract {

    interface View : c_2 {

        fun getBrandTreeListResult(brandTreeList: KaBrandTreeList)

    }

    interface Model : a_2 {

        /**
         * The id parameter matches the one in KaTaskBrandInputTreeContract.
         */
        fun getBrandTreeList(taskBrandTreeId: String): Observable<BaseJson<KaBrandTreeList>>

    }
}
