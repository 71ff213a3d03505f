/*
 * Holds display data for one large magnet: texts, colour hex strings, optional gradient stops and
 * an action, each field with a default.
 */
package com.zaldavan.otter.mobile.screen.home.model

import androidx.annotation.Keep
import androidx.compose.ui.graphics.Color
import app.content.model2.Labeled

/**
 * backgroundColorStops pairs a Float with a Compose Color; null means no stops were supplied.
 */
@Keep
data class LargeMagnetState(
    val topDescription: String = "",
    val urlFields: Labeled? = null,
    val midDescription: String = "",
    val midRightDescription: String = "",
    val actionButtonText: String = "",
    val titleColor: String? = "000000",
    val subtitleColor: String? = "FFFFFF",
    val buttonTextColor: String? = "FFFFFF",
    val buttonBorderColor: String? = "FFFFFF",
    val backgroundColorStops: List<Pair<Float, Color>>? = null,
    val action: Action? = null
)
