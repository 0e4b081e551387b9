/*
 * Holds a name, status and title, each a nullable String.
 */
package com.meltevik.module_list.mvp.model.entity

data class Diagnose(
        val name: String?,
        val status: String?,
        val title: String?
)
