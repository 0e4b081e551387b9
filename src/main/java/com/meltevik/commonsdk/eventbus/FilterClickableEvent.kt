/*
 * Carries an isClickable flag that receivers may reassign, since it is var.
 */
package com.meltevik.commonsdk.eventbus

class FilterClickableEvent(var isClickable: Boolean)
