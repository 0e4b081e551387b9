/*
 * Carries a performanceStatusId string, set once and then read-only.
 */
package com.meltevik.commonsdk.eventbus

class PerformanceStatusFilterEvent(val performanceStatusId: String)
