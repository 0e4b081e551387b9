/*
 * Holds a nearby program's name, address, status and distance, each as a nullable string.
 */
package com.meltevik.module_man_manager.mvp.model.entity

data class AroundProgramDataBean(
        val program_address: String?,
        val program_distance: String?,
        val program_name: String?,
        val program_status: String?)
