/*
 * Carries one refresh string that receivers can read but not change.
 */
package com.meltevik.commonsdk.eventbus

class DealDateRefreshEvent(val refresh: String)
