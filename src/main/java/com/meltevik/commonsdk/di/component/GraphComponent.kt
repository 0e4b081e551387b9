/*
 * Declares a single inject method that takes a GraphFragment, with no body.
 */
package com.meltevik.commonsdk.di.component

import com.meltevik.commonsdk.ui.GraphFragment

interface GraphComponent {

    fun inject(fragment: GraphFragment)
}
