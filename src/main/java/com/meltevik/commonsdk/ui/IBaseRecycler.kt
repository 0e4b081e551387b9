/*
 * Single-method contract for a component that can be told to load its data.
 */
package com.meltevik.commonsdk.ui

interface IBaseRecycler {
    fun getData()
}
