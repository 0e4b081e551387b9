package com.meltevik.manager.customer.mvp.eventbus

/**
 * Carries a single read-only string, from, to whoever subscribes to this event.
 */
class RgOrQyEvent(val from:String)
