package com.meltevik.manager.customer.mvp.eventbus

/**
 * Carries one read-only string, refresh, from the poster to every subscriber.
 */
class ReCanApplytListRefreshEvent(val refresh: String)
