/*
 * Carries one read-only belongsId string given at construction.
 */
package com.meltevik.commonsdk.eventbus

class BelongsFilterEvent(val belongsId: String)
