/*
 * Models a result made of a list of nested records, an error flag and a message, with defaults on
 * every property so either class can be built with no arguments.
 */
package com.zb.ztc.bean

data class YouHuiQuan (
    val data:List<Data> = listOf(),
    val iserror:Boolean=false,
    val message:String=""

){
    /**
     * Every field, including amounts and times, is held as a String, so callers must parse them
     * before using them as numbers or dates.
     */
    data class Data(
        val Add_Time:String="",
        val Amount:String="",
        val DianPuName:String="",
        val EndTime:String="",
        val FbUserID:String="",
        val ID:String="",
        val ManZuAmount:String="",
        val RN:String="",
        val StartTime:String="",
        val Title:String="",
        val UserID:String="",
        val YhqID:String="",
        val avatar:String="",
        val dpavatar:String=""

    )

}
