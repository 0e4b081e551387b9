package com.meltevik.manager.customer.mvp.eventbus

/**
 * A marker event with no fields, so its type is the whole signal.
 */
class PerformanceSubmitSuccessEvent
