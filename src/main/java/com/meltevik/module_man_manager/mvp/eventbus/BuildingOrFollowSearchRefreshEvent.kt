/*
 * An event whose refresh String is private, so outside code can read only isFollow.
 */
package com.meltevik.module_man_manager.mvp.eventbus

class BuildingOrFollowSearchRefreshEvent(private val refresh: String, var isFollow: Boolean)
