/*
 * Carries fatherName, areaId and fatherPosition together, all read-only after construction.
 */
package com.meltevik.commonsdk.eventbus

class NoTwoFilterEvent(val fatherName: String, val areaId: String, val fatherPosition: Int)
