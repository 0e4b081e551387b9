/*
 * Holds two mutable strings, dept and dept_str, both starting empty; Serializable.
 */
package com.meltevik.module_man_manager.mvp.model.entity

import java.io.Serializable

class DeptSelectBean : Serializable {
    var dept:String=""
    var dept_str:String=""
}
