/*
 * Combines home magnet data: both large-magnet forms are optional, while both bottom banners
 * always hold a default-constructed BottomBannerState.
 */
package com.zaldavan.otter.mobile.screen.home.model

import androidx.annotation.Keep

@Keep
data class MagnetState(
    val largeMagnetState: LargeMagnetState? = null,
    val largeMagnetListState: LargeMagnetListState? = null,
    val leftBottomBannerState: BottomBannerState = BottomBannerState(),
    val rightBottomBannerState: BottomBannerState = BottomBannerState()
)
