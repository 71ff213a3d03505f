package com.zaldavan.otter.mobile.screen.home.model

import androidx.annotation.Keep
import androidx.compose.ui.graphics.Color
import app.content.model2.Labeled

/** Defines the state of the dashboard's bottom banner section. */
@Keep
data class BottomBannerItem(
    // main description on the top
    val topDescription: String = "",
    // description at the bottom
    val bottomDescription: String = "",
    // the title color of the top description
    val titleColor: String? = "",
    // the subtitle color of the bottom description
    val subtitleColor: String? = "",
    // the url for the icon in the field
    val leftIconUrlFields: Labeled? = null,
    // action text color
    val actionTextColor: String? = "",
    // the list of background color stops
    val backgroundColorStops: List<Pair<Float, Color>>? = null,
    // the action of the banner
    val action: Action? = null,
    // the url for the marker
    val markerUrlFields: Labeled? = null
)
