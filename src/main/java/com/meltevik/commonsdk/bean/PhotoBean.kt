package com.meltevik.commonsdk.bean

import java.io.Serializable

/**
 * One picture for the photo gallery (PhotoActivity): its address, title and description.
 */
class PhotoBean : Serializable {
    var imgUrl: String? = null
    var name: String? = null
    var desc: String? = null
}
