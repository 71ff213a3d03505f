package com.zaldavan.android.logging

/**
 * A marker meant to represent an entire exception, and **not just its message**, that has already
 * been processed.
 */
class PreprocessedException(cause: Throwable) : RuntimeException(cause)
