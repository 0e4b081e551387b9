/*
 * Serializable data holder for a deal change, keeping current normal, symbol and extra values
 * beside org_-prefixed counterparts, plus modify, original, type, mode and result.
 */
package com.meltevik.manager.customer.mvp.model.entity

import java.io.Serializable

data class DealChange(val modify: String?,
                      val original: String?,
                      val type: String?,
                      var normal: String?,
                      var extra: String?,
                      val mode: String?,
                      var result: String?,
                      var symbol: String?,
                      var org_normal:String?,
                      var org_symbol:String?,
                      var org_extra:String?) : Serializable{
    /**
     * Passes all eleven properties to the constructor in order. Every field is a String, so
     * reassigning a var on the copy never changes this object; the effect is the same as copy()
     * with no arguments.
     */
    fun clone():DealChange{
        return DealChange(modify, original, type, normal, extra, mode, result, symbol,org_normal, org_symbol,org_extra)
    }
}
