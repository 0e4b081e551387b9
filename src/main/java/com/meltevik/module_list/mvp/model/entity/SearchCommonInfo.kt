/*
 * Mutable search entry whose fields default to empty strings and false, so it can be built without
 * arguments.
 */
package com.meltevik.module_list.mvp.model.entity

data class SearchCommonInfo(var rid: String = "",
                            var name: String = "",
                            var showDelete: Boolean = false,
                            var type: String = "",
                            var extra: String = "")
