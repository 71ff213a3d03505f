/*
 * One list row with title, icon and subtitle strings, all required.
 */
package com.zaldavan.otter.mobile.screen.home.model

import androidx.annotation.Keep

@Keep
data class MagnetEntry(
        val title: String,
        val icon: String,
        val subtitle: String,
)
