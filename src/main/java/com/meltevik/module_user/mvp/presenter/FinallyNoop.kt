/*
 * Action that does nothing, for doFinally calls that need no cleanup.
 */
package com.meltevik.module_user.mvp.presenter

import io.reactivex.functions.Action

internal object FinallyNoop : Action{
    override fun run() = Unit
}
