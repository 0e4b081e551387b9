/*
 * Three nullable strings; selected is a String, not a Boolean flag.
 */
package com.meltevik.commonsdk.bean

data class SwitchRole(val role: String?, val role_str: String?, val selected: String?)
