package com.meltevik.manager.customer.mvp.eventbus

/**
 * Carries one string, taken in the constructor and exposed read-only as status.
 */
class CustomerListEvent(refresh: String) {
    val status = refresh
}
