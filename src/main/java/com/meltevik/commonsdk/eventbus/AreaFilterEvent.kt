/*
 * Carries an areaId string, set once at construction and read-only.
 */
package com.meltevik.commonsdk.eventbus

class AreaFilterEvent(val areaId: String)
