/*
 * Carries one fatherPosition integer, fixed at construction and read-only afterwards.
 */
package com.meltevik.commonsdk.eventbus

class AddPicRefreshEvent(val fatherPosition: Int)
