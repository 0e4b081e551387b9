package com.meltevik.commonsdk.bean

import java.io.Serializable

/**
 * The logged-in user as the server sends it (Account/login, User/getUserInfo); kept in
 * SharedPreferences by ManagerApplication. Every field may be missing, so all are nullable.
 */
class UserInfo : Serializable {
    var token: String? = null
    var new_token: NewToken? = null
    var username: String? = null
    var cellphone: String? = null
    var avatar: String? = null
    var role: String? = null
    var role_str: String? = null
    var switch_role: List<SwitchRole?>? = null
    var city_name: String? = null
    var company_id: String? = null
    var department_name: String? = null
    var team_name: String? = null
    var org_manage: String? = null
    var job_number: String? = null
    var waid: String? = null
    var push_target: String? = null
    var bind_status: String? = null
    var about_url: String? = null
    var data_map: String? = null
    var im_username: String? = null
    var im_password: String? = null
}
