package com.meltevik.manager.customer.mvp.eventbus

/**
 * Carries a single read-only string, status, from the poster to its subscribers.
 */
class ReBackMoneyOrderCancelEvent(val status: String)
