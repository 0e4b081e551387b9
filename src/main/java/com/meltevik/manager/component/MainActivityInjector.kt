package com.meltevik.manager.component

import com.meltevik.manager.mvp.ui.MainActivity

interface MainActivityInjector {
    /**
     * Supplies dependencies to the given MainActivity instance.
     */
    fun inject(mainActivity: MainActivity)
}
