/*
 * Carries a webPdf string as its single read-only property.
 */
package com.meltevik.commonsdk.eventbus

class CreateInvoicePdfToWebEvent(val webPdf: String)
