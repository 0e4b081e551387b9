package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_man_manager.mvp.model.entity.SingleSelectInfo
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

/**
 * Building choices for one brand, channel type and city.
 */
interface KaTaskBrandTreeEditContract {

    interface View : IView {

        fun getBuildingListResult(buildings: ArrayList<SingleSelectInfo>)
    }

    interface Model : IModel {

        /**
         * cityId narrows the list. Results reuse SingleSelectInfo.
         */
        fun getBuildingList(brandId: String, channelType: String, cityId: String): Observable<BaseJson<ArrayList<SingleSelectInfo>>>

    }
}
