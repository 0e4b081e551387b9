/*
 * Holds a nullable list of diagnoses and a nullable list of suggestion strings.
 */
package com.meltevik.module_list.mvp.model.entity

data class StoreZd(
        val diagnose: List<Diagnose>?,
        val suggest: List<String>?
)
