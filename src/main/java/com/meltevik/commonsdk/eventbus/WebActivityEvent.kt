/*
 * Declares no properties; the class itself is the whole payload.
 */
package com.meltevik.commonsdk.eventbus

class WebActivityEvent
