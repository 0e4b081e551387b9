/*
 * Declares a company list view and model. The model fetches one page as a CompanyList. The view
 * takes the companies as a list and the total count through separate calls.
 */
package com.meltevik.module_list.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_list.mvp.model.entity.Company
import com.meltevik.module_list.mvp.model.entity.CompanyList
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

interface CompanyListContract {
    interface View : IView {
        fun getCompanyData(data: ArrayList<Company>)
        /**
         * The total arrives as a String, not as a number.
         */
        fun getTotalCount(totalCount: String)
        fun noNetViewShow()
    }

    interface Model : IModel {
        /**
         * The company type narrows the list together with area, plate and management status.
         */
        fun companyList(area_id: String, plate_id: String, company_co_type: String, manage_status: String, page: Int): Observable<BaseJson<CompanyList>>
    }
}
