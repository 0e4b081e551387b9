package com.meltevik.module_man_manager.mvp.contract

import com.meltevik.commonsdk.bean.BaseJson
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c_2

import io.reactivex.Observable

/**
 * The View declares no success callback, only noNetViewShow.
 */
interface CreateTeamContract {

    interface View : c_2 {

        fun noNetViewShow()

    }

    interface Model : a_2 {

        /**
         * Only the team name is sent. The payload is untyped.
         */
        fun addTeam(teamName: String): Observable<BaseJson<Any>>

    }
}
