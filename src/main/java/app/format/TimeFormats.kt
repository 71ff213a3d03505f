/*
 * Defines a zero constant and a time formatter built on first use.
 */
package app.format

import java.text.SimpleDateFormat
import java.util.Locale

const val ZERO = 0

val TIME_FORMAT_FACTORY = lazy {
  // Locale.ROOT keeps the output the same whatever the device locale.
  SimpleDateFormat("HH:mm:ss.SSS", Locale.ROOT)
}
