package com.meltevik.manager.customer.mvp.eventbus

/**
 * Carries two read-only strings, dateChange and date, from poster to subscribers.
 */
class RGDateChangeEvent(val dateChange:String,val date:String)
