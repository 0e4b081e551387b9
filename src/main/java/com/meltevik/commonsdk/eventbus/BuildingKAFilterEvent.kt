/*
 * Carries the buildingKA string as a read-only property set at construction.
 */
package com.meltevik.commonsdk.eventbus

class BuildingKAFilterEvent(val buildingKA: String)
