/*
 * Carries a managerStatusId string, read-only once the event exists.
 */
package com.meltevik.commonsdk.eventbus

class ManagerStatusFilterEvent(val managerStatusId: String)
