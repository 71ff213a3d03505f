/*
 * Pairs a store ID with its unbind link; either value may be null.
 */
package com.zaldavan.internal.android.network.models

import androidx.annotation.Keep

@Keep
data class StoreLinkUnbindUrlResponse(
    val storeId: String?,
    val unbindLink: String?
)
