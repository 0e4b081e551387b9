/*
 * Carries a buildingLevelId string, fixed when the event is built.
 */
package com.meltevik.commonsdk.eventbus

class BuildingLevelFilterEvent(val buildingLevelId: String)
