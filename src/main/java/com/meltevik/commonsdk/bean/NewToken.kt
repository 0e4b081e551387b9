/*
 * Holds token fields; each may be null, so callers must check.
 */
package com.meltevik.commonsdk.bean

data class NewToken(val access_token: String?, val expires: Long?, val refresh_token: String?)
