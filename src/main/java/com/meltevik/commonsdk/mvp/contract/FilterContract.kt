/*
 * Pairs a view that receives the loaded AllFilterData with a model that supplies it as an
 * Observable of the wrapped server response.
 */
package com.meltevik.commonsdk.mvp.contract

import com.meltevik.commonsdk.bean.AllFilterData
import com.meltevik.commonsdk.bean.BaseJson
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface FilterContract {
    interface View : IView {
        fun allFilterList(allFilterData: AllFilterData)
    }

    interface Model : IModel {
        fun allFilterList(): Observable<BaseJson<AllFilterData>>
    }
}
