/*
 * Groups magnet entries with colour hex strings, status icon labels and an optional action; every
 * field has a default, so an empty instance is valid.
 */
package com.zaldavan.otter.mobile.screen.home.model

import androidx.annotation.Keep
import app.content.model2.Labeled

@Keep
data class LargeMagnetListState(
    val magnetEntryList: List<MagnetEntry> = emptyList(),
    val backgroundColor: String? = "FFFFFF",
    val buttonTextColor: String? = "E06E4D",
    val buttonBorderColor: String? = "E06E4D",
    val statusOkIconUrlFields: Labeled? = null,
    val statusErrorIconUrlFields: Labeled? = null,
    val action: Action? = null
)
