/*
 * Carries a url and a settlement_id string, both set once at construction.
 */
package com.meltevik.commonsdk.eventbus

class ReOrderDownloadWebEvent(val url: String, val settlement_id: String)
