package com.meltevik.manager.customer.mvp.contract

import com.meltevik.commonsdk.bean.ReBaseJson
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import io.reactivex.Observable

import java.util.List

interface UpLoadAgainEvidenceContract {

    interface Model : a_2 {

        /**
         * paths is a java.util.List of Strings; the View offers no success callback.
         */
        fun suppleNoteSimplePic(id: String, paths: List<String>): Observable<ReBaseJson<Any>>
    }

    interface View : c_2 {

        fun noNetViewShow()
    }
}
