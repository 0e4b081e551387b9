package com.meltevik.commonsdk.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.TradingData
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface GraphContract {
    interface View : IView {
        fun tradingData(tradingData: TradingData)
        /**
         * huanbi is passed back with the data so the view can tell which request the answer
         * belongs to.
         */
        fun trendByType(huanbi:String,tradingData: TradingData)
    }

    interface Model : IModel {
        /**
         * project_id goes out under the form key project_store.
         */
        fun projectTradingTrend(project_id: String, time_type: String, status: String, huanbi: String, type: String): Observable<BaseJson<TradingData>>
        fun trendByType(type_id:String,time_type: String, status: String, huanbi: String, type: String): Observable<BaseJson<TradingData>>
    }
}
