/*
 * Immutable record of five nullable strings; money and sort stay text.
 */
package com.meltevik.module_list.mvp.model.entity

data class Plans(val money: String?, val name: String?, val desc: String?, val advance: String?, val sort: String?)
