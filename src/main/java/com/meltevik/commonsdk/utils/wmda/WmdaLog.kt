/*
 * Holds 19 Long event id constants with consecutive values from 1000000 to 1000018, usable as the
 * eventId argument of LogUtil.wmdaSetEventWithParam. New ids must stay unique, since two names
 * sharing a value would be recorded as the same event.
 */
package com.meltevik.commonsdk.utils.wmda

class WmdaLog {
    companion object {
        const val loginPage_show = 1000000L
        const val workplace_show = 1000001L
        const val organizationList_show = 1000002L
        const val organizationDetail_show = 1000003L
        const val shopList_show = 1000004L
        const val shopDetail_show = 1000005L
        const val brokerList_show = 1000006L
        const val brokerDetail_show = 1000007L
        const val organizationPerformance_show = 1000008L
        const val lowPerformanceShop_show = 1000009L
        const val projectList_show = 1000010L
        const val projectDetail_show = 1000011L
        const val punch_show = 1000012L
        const val punchHistory_show = 1000013L
        const val punchRank_show = 1000014L
        const val clientStatus_show = 1000015L
        const val top50Shop_show = 1000016L
        const val projectPerformanceShop_show = 1000017L
        const val clientInfo_show = 1000018L
    }
}
