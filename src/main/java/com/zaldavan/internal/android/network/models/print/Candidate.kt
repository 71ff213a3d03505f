/*
 * A sticker candidate whose name and comment default to empty strings and whose string-to-string
 * ID map may be null.
 */
package com.zaldavan.internal.android.network.models.print

import androidx.annotation.Keep

@Keep
data class Candidate(
  val name: String = "",
  val comment: String = "",
  val ids: Map<String, String>?
)
