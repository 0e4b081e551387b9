/*
 * Carries one nearbyId string as a read-only property.
 */
package com.meltevik.commonsdk.eventbus

class NearbyFilterEvent(val nearbyId: String)
