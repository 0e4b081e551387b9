/*
 * Holds a mutable, Serializable person record whose fields default to false or empty strings, so a
 * blank instance can be created first and then filled in without ever holding null.
 */
package com.meltevik.module_man_manager.mvp.model.entity

import java.io.Serializable

class EmployeeSeri : Serializable {
    var isOdd: Boolean = false
    var account_id: String = ""
    var username: String = ""
    var avatar: String = ""
    var role_str: String = ""
    var role: String = ""
    var cellphone: String = ""
    var dept_name: String = ""
    var job_number: String = ""
}
