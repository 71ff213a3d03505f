package com.zaldavan.otter.mobile.screen.home.model

import androidx.annotation.Keep

/** Defines the state of specific items of the dashboard's bottom banner section. */
@Keep
data class BottomBannerState(
    val items: List<BottomBannerItem> = emptyList(),
    val displayingItem: Int = 0
)
