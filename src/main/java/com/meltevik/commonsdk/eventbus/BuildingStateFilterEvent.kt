/*
 * Carries one buildingState string, exposed read-only to whoever receives it.
 */
package com.meltevik.commonsdk.eventbus

class BuildingStateFilterEvent(val buildingState: String)
