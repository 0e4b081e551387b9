/*
 * Lets an adapter tell StickHeaderDecoration which adapter positions are sticky headers.
 */
package com.meltevik.module_man_manager.mvp.ui.widget

interface StickHeaderInterface {

    /**
     * 判断position下是否有悬停布局
     */
    fun isStick(position: Int): Boolean
}
