/*
 * Describes one workbench entry; only count is var, so it can be updated after the entry is
 * created.
 */
package com.meltevik.manager.mvp.model.entity

data class Workbench(val workbenchImage: String,
                     val workbenchName: String,
                     val showDiver: Boolean,
                     val id: String,
                     var count: String)
