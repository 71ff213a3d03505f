/*
 * Single-method callback that receives a map of header names to values.
 */
package app.network

fun interface HeaderCallback {
  fun applyHeaders(headers: Map<String, String>)
}
