/*
 * Request pairing a list of printer names with a list of image data strings.
 */
package com.zaldavan.internal.android.network.models.print

import androidx.annotation.Keep

@Keep
data class DistributeImagesToPrintersRequest(
    val printerNames: List<String>,
    val imageData: List<String>
)
