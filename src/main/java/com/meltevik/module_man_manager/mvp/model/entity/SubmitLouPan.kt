package com.meltevik.module_man_manager.mvp.model.entity

/**
 * 楼盘
 * @property project_id String?
 * @property project_name String?
 */
data class SubmitLouPan(val project_id: String?,
                        val project_name: String?)
