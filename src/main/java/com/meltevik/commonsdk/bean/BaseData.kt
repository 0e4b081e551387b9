package com.meltevik.commonsdk.bean

import java.io.Serializable

/**
 * The inner list of a ReBaseJson reply; null when the server sends none.
 */
class BaseData<T> : Serializable {
    var data: List<T>? = null
}
