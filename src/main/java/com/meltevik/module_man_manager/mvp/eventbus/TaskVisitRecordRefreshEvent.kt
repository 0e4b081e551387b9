/*
 * An event carrying one mutable isRefresh Boolean to its subscribers.
 */
package com.meltevik.module_man_manager.mvp.eventbus

class TaskVisitRecordRefreshEvent(var isRefresh: Boolean)
