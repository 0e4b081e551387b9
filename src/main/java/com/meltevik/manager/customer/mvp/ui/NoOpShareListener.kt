/*
 * Share listener whose start, success, cancel and failure callbacks all do nothing.
 */
package com.meltevik.manager.customer.mvp.ui

import com.meltevik.commonsdk.wechat.SocialShareUtils

class NoOpShareListener : SocialShareUtils.ShareListener {
    override fun onStart() {

    }

    override fun onSuccess() {

    }

    override fun onCancel() {

    }

    override fun onFailed() {

    }
}
