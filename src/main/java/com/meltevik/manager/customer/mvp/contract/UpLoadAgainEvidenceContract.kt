/*
 * Declares one Model call that sends an id with a List of path Strings, and a View with only
 * noNetViewShow.
 */
package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable


interface UpLoadAgainEvidenceContract {

    interface Model : IModel {

        fun suppleNoteSimplePic(id: String, paths: List<String>): Observable<ReBaseJson<Any>>
    }

    interface View : IView {

        fun noNetViewShow()
    }
}
