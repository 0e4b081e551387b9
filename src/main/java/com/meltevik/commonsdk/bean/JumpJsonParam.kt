/*
 * Pairs a jump_param_version string with an optional JumpJson, and either may be null.
 */
package com.meltevik.commonsdk.bean

data class JumpJsonParam(
    val jump_param_version: String?,
    val jump_json: JumpJson?
)
