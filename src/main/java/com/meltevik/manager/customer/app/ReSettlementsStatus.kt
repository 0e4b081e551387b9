package com.meltevik.manager.customer.app

/**
 * Statuses of a settlement statement in the new invoice flow, as the backend names them (the same
 * names WebActivity compares BUNDLE_2 with, e.g. "WAIT_SUBMIT"). Also used as tab filter ids.
 */
object ReSettlementsStatus {
    const val can_apply = "CAN_APPLY"
    const val wait_submit = "WAIT_SUBMIT"
    const val wait_invoice = "WAIT_INVOICE"
    const val reject = "REJECT"
    const val given_invoice = "GIVEN_INVOICE"
    const val wait_receipt = "WAIT_RECEIPT"
    const val given_receipt = "GIVEN_RECEIPT"
    const val wait_audit = "WAIT_AUDIT"
    const val wait_back = "WAIT_BACK"
    const val part_back = "PART_BACK"
    const val all_back = "ALL_BACK"
    const val back_reject = "BACK_REJECT"
    const val wait_confirm = "WAIT_CONFIRM"
    const val already_confirm = "ALREADY_CONFIRM"
}
