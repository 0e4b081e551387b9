/*
 * Declares an inject entry point that takes a FilterFragment, with no body of its own.
 */
package com.meltevik.commonsdk.di.component

import com.meltevik.commonsdk.ui.FilterFragment

interface FilterComponent {

    fun inject(fragment: FilterFragment)
}
