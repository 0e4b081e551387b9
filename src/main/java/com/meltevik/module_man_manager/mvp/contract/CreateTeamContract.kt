/*
 * Creates a team from a name. The Model emits BaseJson of Any, and the View adds only
 * noNetViewShow to IView.
 */
package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface CreateTeamContract {

    interface View : IView {

        fun noNetViewShow()

    }

    interface Model : IModel {

        fun addTeam(teamName: String): Observable<BaseJson<Any>>

    }
}
