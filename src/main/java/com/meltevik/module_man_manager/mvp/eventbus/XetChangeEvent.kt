/*
 * An event carrying one mutable etString text value to its subscribers.
 */
package com.meltevik.module_man_manager.mvp.eventbus

class XetChangeEvent(var etString: String)
