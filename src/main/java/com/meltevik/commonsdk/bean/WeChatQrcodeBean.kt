package com.meltevik.commonsdk.bean

/**
 * Temporary QR code for binding WeChat: the address of its image.
 */
data class WeChatQrcodeBean(val ticket_url: String?)
