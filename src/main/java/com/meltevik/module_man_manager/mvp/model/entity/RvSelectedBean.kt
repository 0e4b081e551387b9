/*
 * Pairs a tag string with a mutable isClick flag, false by default.
 */
package com.meltevik.module_man_manager.mvp.model.entity

class RvSelectedBean( val tagString: String?, var isClick: Boolean = false)
