package com.zb.ztc.bean

data class WuLiu(
    val `data`: Data = Data(),
    val iserror: Boolean = false,
    val message: String = ""
) {
    /**
     * With no arguments, Success is false and Traces is an empty list, so the default reads as
     * unsuccessful with no traces.
     */
    data class Data(
        val EBusinessID: String = "",
        val LogisticCode: String = "",
        val OrderCode: String = "",
        val ShipperCode: String = "",
        val ShipperName: String = "",
        val State: String = "",
        val Success: Boolean = false,
        val Traces: List<Trace> = listOf()
    ) {
        data class Trace(
            val AcceptStation: String = "",
            val AcceptTime: String = ""
        )
    }
}
