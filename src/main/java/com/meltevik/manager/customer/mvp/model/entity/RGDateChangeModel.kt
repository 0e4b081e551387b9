/*
 * Mutable holder for an id, an original date and a list of note strings.
 */
package com.meltevik.manager.customer.mvp.model.entity

import java.util.ArrayList

class RGDateChangeModel {
    var id: String? = null
    var date_original: String? = null
    /**
     * Starts as an empty list rather than null, so notes can be added directly.
     */
    var querendan_note: ArrayList<String> = arrayListOf()
}
