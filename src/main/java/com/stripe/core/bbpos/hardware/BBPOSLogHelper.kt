package com.stripe.core.bbpos.hardware

/**
 * Formats a string representation of a map.
 *
 * Example: {key1: value1,key2: value2}
 */
fun Map<String, Any?>?.toLogString(): String {
    // A null map yields an empty string, not "{}".
    return this?.run {
        this.keys.joinToString(separator = ",", prefix = "{", postfix = "}") { key ->
            "$key: ${this[key]}"
        }
    } ?: ""
}
