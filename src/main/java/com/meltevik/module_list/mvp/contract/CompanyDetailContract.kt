/*
 * Declares a company-detail view and model. The model returns performance as a StoreResult and
 * company info as a CompanyDetail. The view takes the StoreResult directly but receives company
 * info only in split form.
 */
package com.meltevik.module_list.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_list.mvp.model.entity.CompanyDetail
import com.meltevik.module_list.mvp.model.entity.Contact
import com.meltevik.module_list.mvp.model.entity.MultipleCompanyDetail
import com.meltevik.module_list.mvp.model.entity.StoreResult
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

interface CompanyDetailContract {
    interface View : IView {
        fun refreshCompanyPerformance(storeResult: StoreResult)
        /**
         * Company detail arrives already split into rows, contacts and the latitude, so the view
         * never unpacks CompanyDetail itself.
         */
        fun companyInfo(sections: ArrayList<MultipleCompanyDetail>, contacts: List<Contact>, lat: String)
        fun noNetViewShow()
    }

    interface Model : IModel {
        /**
         * Takes six strings: the date range and the company, store and broker ids are all passed
         * together with the channel type.
         */
        fun performanceData(companyId: String, storeId: String, brokerId: String, startDate: String, endDate: String, channelType: String): Observable<BaseJson<StoreResult>>
        fun companyInfo(companyId: String): Observable<BaseJson<CompanyDetail>>
    }
}
