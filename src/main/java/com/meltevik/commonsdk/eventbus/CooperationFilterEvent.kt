/*
 * Carries one cooperationId string, set at construction and never reassigned.
 */
package com.meltevik.commonsdk.eventbus

class CooperationFilterEvent(val cooperationId: String)
