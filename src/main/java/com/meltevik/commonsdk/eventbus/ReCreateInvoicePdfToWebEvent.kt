/*
 * Carries one webPdf string, given at construction and not reassignable.
 */
package com.meltevik.commonsdk.eventbus

class ReCreateInvoicePdfToWebEvent(val webPdf: String)
