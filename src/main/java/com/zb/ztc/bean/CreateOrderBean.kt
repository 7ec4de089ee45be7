/*
 * Carries five order fields as strings and makes them Parcelable so an Android component can hand
 * them to another through a Parcel.
 */
package com.zb.ztc.bean

import android.os.Parcel
import android.os.Parcelable

data class CreateOrderBean(
    var shangjiaid: String = "",
    var goods_id: String = "",
    var guigeid: String = "",
    var number: String = "",
    var BeiZhu: String = ""
) : Parcelable {


    /**
     * Fields are written in constructor order, and createFromParcel reads them back by position,
     * so reordering either side silently swaps values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shangjiaid)
        parcel.writeString(goods_id)
        parcel.writeString(guigeid)
        parcel.writeString(number)
        parcel.writeString(BeiZhu)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateOrderBean> {
        /**
         * Each readString is asserted non-null with !!, so a parcel holding a null string throws
         * rather than falling back to the empty default.
         */
        override fun createFromParcel(parcel: Parcel): CreateOrderBean {
            return CreateOrderBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CreateOrderBean?> {
            return arrayOfNulls(size)
        }
    }
}
