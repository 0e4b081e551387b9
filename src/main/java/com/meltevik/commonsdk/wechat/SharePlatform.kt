package com.meltevik.commonsdk.wechat

/**
 * description:分享平台
 */
enum class SharePlatform {
    /**
     * Entry order sets each ordinal; reordering changes ordinal and compareTo results.
     */
    WeChat,//微信好友
    WeChatMoment,//微信朋友圈
    QQ
}
