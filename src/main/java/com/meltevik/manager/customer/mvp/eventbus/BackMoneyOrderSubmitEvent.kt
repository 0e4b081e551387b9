/*
 * A marker event with no fields, so its type alone informs subscribers.
 */
package com.meltevik.manager.customer.mvp.eventbus

class BackMoneyOrderSubmitEvent
