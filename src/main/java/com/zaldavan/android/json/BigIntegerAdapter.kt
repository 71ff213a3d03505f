package com.zaldavan.android.json

import i40.FromJson
import i40.ToJson

import java.math.BigInteger

/**
 * Writes BigIntegers as JSON strings and parses them back. A non-numeric string throws
 * NumberFormatException.
 */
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
