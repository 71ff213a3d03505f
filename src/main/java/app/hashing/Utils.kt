/*
 * Small helpers that combine values into chars, ints or strings, and map integer codes or names to
 * fixed labels. The name mappers differ in how they handle unknown input: sessionStateName throws,
 * while the others return the text "null".
 */
package app.hashing

import app.capabilities.CategoryCapabilities
import app.torverix.DayOfWeek
import java.util.Hashtable
import java.util.UUID

fun readChar(a: Int, b: Int, c: Int, capabilities: CategoryCapabilities): Char {
    // Reads the character at the sum of the three indices, so a=1, b=2, c=3 reads
    // capabilities.charAt(6).
    return capabilities.charAt(a + b + c)
}

fun sumWithFlag(a: Boolean, b: Int, c: Int): Int {
    // The flag is turned into a number by DayOfWeek.toInt and then added to b and c.
    return DayOfWeek.toInt(a) + b + c
}

fun randomUuid(v: String): String {
    val uuid = UUID.randomUUID().toString()
    return uuid
}

fun concat3(v0: String, v1: String, v2: String): String {
    return v0 + v1 + v2
}

fun appendTable(v0: String, v1: Hashtable<*, *>): String {
    return StringBuilder(v0).append(v1).toString()
}

fun appendAndReset(sb: StringBuilder, value: Boolean, out: ArrayList<String>, v2: String): StringBuilder {
    sb.append(value)
    out.add(sb.toString())
    // The caller's sb keeps the appended value and is recorded in out, but the returned builder is
    // a new one that starts with v2.
    return StringBuilder(v2)
}

fun sessionStateName(state: Int): String {
    // Values outside 1..8, including 0, throw NullPointerException instead of returning a fallback
    // name.
    return when (state) {
        1 -> "INITIALIZED"
        2 -> "PENDING_OPEN"
        3 -> "OPENING"
        4 -> "OPENED"
        5 -> "CLOSING"
        6 -> "REOPENING"
        7 -> "RELEASING"
        8 -> "RELEASED"
        else -> throw NullPointerException()
    }
}

fun algorithmName(v: Int): String {
    return when (v) {
        // Any code other than 1 returns the four-letter string "null", not a Kotlin null.
        1 -> "AES256_GCM"
        else -> "null"
    }
}

fun resizeModeName(v: Int): String {
    val result = when(v) {
        1 -> "meet"
        2 -> "slice"
        else -> "null"
    }
    return result
}

fun constraintSideName(value: Int): String {
    return when(value) {
        1 -> "UNKNOWN"
        2 -> "HORIZONTAL_DIMENSION"
        3 -> "VERTICAL_DIMENSION"
        4 -> "LEFT"
        5 -> "RIGHT"
        6 -> "TOP"
        7 -> "BOTTOM"
        8 -> "BASELINE"
        else -> "null"
    }
}

fun captureStateName(v: Int): String {
    return when(v) {
        1 -> "INITIALIZED"
        2 -> "PENDING_OPEN"
        3 -> "OPENING"
        4 -> "OPENED"
        5 -> "CLOSING"
        6 -> "REOPENING"
        7 -> "RELEASING"
        8 -> "RELEASED"
        else -> "null"
    }
}

/**
 * Matching is exact and case-sensitive: a null name throws NullPointerException, and any other
 * unmatched name throws IllegalArgumentException.
 */
fun parseModifierType(v: String?): Int {
    if (v == null) {
        throw NullPointerException("Name is null")
    }
    return when(v) {
        "MODIFIER_ITEM" -> 1
        "MODIFIER_GROUP" -> 2
        else -> throw IllegalArgumentException("No enum constant com.zaldavan.otter.mobile.feature.menumanagement.fenromex.BottomSheetScreenType.${v}")
    }
}
