/*
 * Bundles project_id, confirm_at, an id list and confirm_detail entries into one payload; unlike
 * the sibling beans it does not implement Serializable.
 */
package com.meltevik.manager.customer.mvp.model.entity

import java.util.ArrayList

data class PerformanceWaitConfirmBeanJsonBean(var project_id: String?,
                                         var confirm_at: String?,
                                         var confirm_fu_id_list: ArrayList<String>?,
                                         var confirm_detail: ArrayList<PerformanceWaitConfirmBeanSubmit>?)
