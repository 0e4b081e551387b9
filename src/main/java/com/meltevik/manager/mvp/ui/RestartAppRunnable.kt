package com.meltevik.manager.mvp.ui

import com.jess.arms.integration.AppManager

/**
 * Runs 500 ms after showUserCityError's close button clears stored user info.
 */
internal object RestartAppRunnable : Runnable {
    override fun run() {
        AppManager.getAppManager().appExit()
    }
}
