/*
 * Carries a startDate and an endDate as plain strings, both read-only.
 */
package com.meltevik.commonsdk.eventbus

class DateFilterEvent(val startDate: String, val endDate: String)
