/*
 * Declares one inject method that takes an ApprovalFragment and returns nothing.
 */
package com.meltevik.module_man_manager.component

import com.meltevik.module_man_manager.mvp.ui.business.ApprovalFragment

interface  ApprovalComponent{
    fun inject(fragment: ApprovalFragment)

}
