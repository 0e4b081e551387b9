/*
 * Carries a companyTypeId string as its only, read-only value.
 */
package com.meltevik.commonsdk.eventbus

class CompanyTypeFilterEvent(val companyTypeId: String)
