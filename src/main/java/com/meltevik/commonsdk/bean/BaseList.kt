/*
 * Serializable holder for one nullable ArrayList of T, null until set.
 */
package com.meltevik.commonsdk.bean

import java.io.Serializable
import java.util.ArrayList

class BaseList<T> : Serializable {
    var list: ArrayList<T>? = null
}
