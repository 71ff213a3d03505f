/*
 * Case-sensitive test for any matching prefix; an empty set returns false.
 */
package com.stripe.core.device

internal fun String.startsWithAnyOf(prefixes: Set<String>): Boolean {
  return prefixes.any { startsWith(it, false) }
}
