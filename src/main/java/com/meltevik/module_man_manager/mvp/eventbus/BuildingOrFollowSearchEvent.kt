/*
 * An event carrying a required dataId and a nullable type.
 */
package com.meltevik.module_man_manager.mvp.eventbus

class BuildingOrFollowSearchEvent(val dataId: String, val type: String?)
