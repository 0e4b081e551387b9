package com.meltevik.commonsdk.bean

/**
 * Latest version (Version/checkVersion): codename is the version code as text, force is
 * "yes"/"no".
 */
data class VersionUpdate(val codename: String, val desc: String?, val force: String?, val download_url: String?)
