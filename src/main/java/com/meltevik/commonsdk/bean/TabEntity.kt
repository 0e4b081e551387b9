/*
 * Adapts a title and two icon Ints to CustomTabEntity; the getters read the var fields, so later
 * assignments show through.
 */
package com.meltevik.commonsdk.bean

import com.flyco.tablayout.listener.CustomTabEntity

class TabEntity(
    var title: String,
    var selectedIcon: Int,
    var unSelectedIcon: Int
) : CustomTabEntity {

    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = selectedIcon

    override fun getTabUnselectedIcon(): Int = unSelectedIcon
}
