/*
 * Lets an adapter tell StickHeaderDecorationCity which positions are group headers.
 */
package com.meltevik.module_man_manager.mvp.ui.widget.city_select

/**
 * 分组标签接口
 */
interface StickHeaderInterface {
    fun isStick(position: Int):Boolean
}
