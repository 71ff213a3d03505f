/*
 * Moshi adapter that writes BigInteger as a decimal JSON string and parses it back with
 * BigInteger's string constructor.
 */
package com.zaldavan.android.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.math.BigInteger

object BigIntegerAdapter {

    @ToJson
    fun toJson(value: BigInteger): String {
        return value.toString()
    }

    @FromJson
    fun fromJson(string: String): BigInteger {
        return BigInteger(string)
    }
}
