package com.meltevik.manager.customer.mvp.eventbus

/**
 * Carries two mutable int positions and a mutable string, qianYue, for subscribers.
 */
class DelRgOrQyImgEvent(var fatherPosition:Int,var childPosition:Int,var qianYue:String)
