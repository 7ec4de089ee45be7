/*
 * Response carrying shipment tracking data, with an error flag and message. The data holds the
 * shipper, codes, a state, a success flag and a list of traces, each pairing a station with a
 * time.
 */
package com.zb.ztc.bean

import com.google.gson.annotations.SerializedName

data class WuLiu(
    val `data`: Data = Data(),
    val iserror: Boolean = false,
    val message: String = ""
) {
    /**
     * SerializedName maps capitalized JSON keys onto lowercase properties; unannotated fields must
     * match their keys exactly as named.
     */
    data class Data(
        val EBusinessID: String = "",
        @SerializedName("LogisticCode") val logisticCode: String = "",
        val OrderCode: String = "",
        val ShipperCode: String = "",
        @SerializedName("ShipperName") val shipperName: String = "",
        val State: String = "",
        val Success: Boolean = false,
        @SerializedName("Traces") val traces: List<Trace> = listOf()
    ) {
        data class Trace(
            @SerializedName("AcceptStation") val acceptStation: String = "",
            @SerializedName("AcceptTime") val acceptTime: String = ""
        )
    }
}
