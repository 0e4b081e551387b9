package com.meltevik.commonsdk.bean

/**
 * Reply of the temporary QR code request; the code itself is in data.
 */
data class WeChatQrcodeGetInfo(val data: WeChatQrcodeBean?)
