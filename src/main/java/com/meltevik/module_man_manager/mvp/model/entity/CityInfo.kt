/*
 * Describes a city and lets Android pass it in a Parcel; writing and reading must keep one field
 * order.
 */
package com.meltevik.module_man_manager.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable

data class CityInfo(val acronym: String?,
                    val city_id: String?,
                    val city_name: String?,
                    val wuba_city_id: String?,
                    var itemType: Int = 0) : Parcelable {
    /**
     * Reads the four strings and then itemType, in writeToParcel's order exactly, or values land
     * in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(acronym)
        parcel.writeString(city_id)
        parcel.writeString(city_name)
        parcel.writeString(wuba_city_id)
        parcel.writeInt(itemType)
    }

    /**
     * Returns 0 since no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this Creator by the name CREATOR to rebuild instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<CityInfo> {
        override fun createFromParcel(parcel: Parcel): CityInfo {
            return CityInfo(parcel)
        }

        override fun newArray(size: Int): Array<CityInfo?> {
            return arrayOfNulls(size)
        }
    }
}
