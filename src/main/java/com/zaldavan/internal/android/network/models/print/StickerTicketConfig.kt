/*
 * Sticker ticket settings, enabled by default, with a store comment and a list of Candidate
 * entries that both default to empty.
 */
package com.zaldavan.internal.android.network.models.print

import androidx.annotation.Keep

@Keep
data class StickerTicketConfig(
  val enabled: Boolean = true,
  val storeComment: String = "",
  val candidates: List<Candidate> = emptyList()
)
