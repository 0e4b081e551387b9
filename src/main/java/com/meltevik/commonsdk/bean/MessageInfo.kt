/*
 * Wraps a nullable list of FeatureFilterMessage, so null and an empty list are distinct states.
 */
package com.meltevik.commonsdk.bean

data class MessageInfo(val data: List<FeatureFilterMessage>?)
