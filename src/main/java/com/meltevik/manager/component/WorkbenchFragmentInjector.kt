package com.meltevik.manager.component

import com.meltevik.manager.mvp.ui.WorkbenchFragment

interface WorkbenchFragmentInjector {
    /**
     * Supplies dependencies to the given WorkbenchFragment instance.
     */
    fun inject(workbenchFragment: WorkbenchFragment)
}
