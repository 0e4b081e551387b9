/*
 * Carries an ok string and city and cityId lists, all mutable, the lists nullable.
 */
package com.meltevik.commonsdk.eventbus

class FilterFinishedChooseEvent(var ok: String, var city: ArrayList<String>?, var cityId: ArrayList<String>?)
