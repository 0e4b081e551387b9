/*
 * Declares the Model and View pair for saving a report on either a building, chosen by projectId,
 * or a brand, chosen by brandId. After the id, both save calls take the same seven String fields
 * and return BaseJson<Any>, so no structured data comes back. The View hears the outcome only as a
 * String through onReportSave.
 */
package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface TaskBuildingReportInputContract {

    /**
     * Every argument is a String, including noticeDay, startDate and endDate, so the interface
     * sets no number or date format.
     */
    interface Model : IModel {
        /**
         * 上报楼盘
         */
        fun reportBuildingSave(projectId: String,
                               status: String,
                               visitor: String,
                               visitorPosition: String,
                               noticeDay: String,
                               startDate: String,
                               endDate: String,
                               content:String): Observable<BaseJson<Any>>

        /**
         * 上报品牌
         */
        fun reportBrandSave(brandId: String,
                            status: String,
                            visitor: String,
                            visitorPosition: String,
                            noticeDay: String,
                            startDate: String,
                            endDate: String,
                            content: String
                            ): Observable<BaseJson<Any>>
    }

    interface View : IView {
        fun onReportSave(result: String)
        /**
         * Both save calls share this callback, and it takes no arguments.
         */
        fun noNetViewShow()
    }

}
