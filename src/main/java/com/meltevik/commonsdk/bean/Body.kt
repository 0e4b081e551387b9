/*
 * Immutable holder of eight non-null String fields, with data-class equality across every field.
 */
package com.meltevik.commonsdk.bean

data class Body(val activity: String, val after_open: String, val play_lights: String,
                val play_sound: String, val play_vibrate: String, val text: String,
                val ticker: String, val title: String)
