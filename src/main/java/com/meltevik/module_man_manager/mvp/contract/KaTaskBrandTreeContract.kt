/*
 * A read-only brand tree: the Model loads a KaBrandTreeList by brandId inside BaseJson, and the
 * View's single callback takes the tree.
 */
package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_man_manager.mvp.model.entity.KaBrandTreeList
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface KaTaskBrandTreeContract {

    interface View : IView {

        fun getBrandTreeListResult(brandTreeList: KaBrandTreeList)

    }

    interface Model : IModel {

        fun getBrandTreeList(brandId: String): Observable<BaseJson<KaBrandTreeList>>

    }
}
