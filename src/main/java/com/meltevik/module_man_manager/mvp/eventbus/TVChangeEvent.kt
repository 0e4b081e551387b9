/*
 * An event carrying one mutable isShow Boolean to its subscribers.
 */
package com.meltevik.module_man_manager.mvp.eventbus

class TVChangeEvent(var isShow: Boolean)
