package com.stripe.core.device

/**
 * Use when you want an empty string instead of Failure
 */
internal fun Result<String>.getOrEmpty(): String {
  // A failure of any kind becomes an empty string; success passes through unchanged.
  return map { it }.getOrElse { "" }
}
