/*
 * Keeps its refresh string private, so it exposes no readable data.
 */
package com.meltevik.commonsdk.eventbus

class MessageEvent(private val refresh: String)
