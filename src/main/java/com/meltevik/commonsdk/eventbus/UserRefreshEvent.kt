/*
 * Carries one non-null UserInfo as a read-only property for receivers.
 */
package com.meltevik.commonsdk.eventbus

import com.meltevik.commonsdk.bean.UserInfo

class UserRefreshEvent(val userInfo: UserInfo)
