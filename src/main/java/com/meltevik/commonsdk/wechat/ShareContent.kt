/*
 * Pairs a target share platform with the text to share.
 */
package com.meltevik.commonsdk.wechat

class ShareContent(val platform: SharePlatform, val description: String)
