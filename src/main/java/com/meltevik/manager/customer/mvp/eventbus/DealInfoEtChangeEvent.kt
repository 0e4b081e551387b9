package com.meltevik.manager.customer.mvp.eventbus

/**
 * Carries a single read-only string, textChange, to whoever subscribes to it.
 */
class DealInfoEtChangeEvent(val textChange:String)
