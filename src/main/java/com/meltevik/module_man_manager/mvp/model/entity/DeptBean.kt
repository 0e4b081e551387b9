/*
 * Holds mutable, nullable id, name and selected strings; Serializable for Java serialization.
 */
package com.meltevik.module_man_manager.mvp.model.entity

import java.io.Serializable

data class DeptBean(
        var id: String?,
        var name:String?,
        var selected:String?):Serializable
