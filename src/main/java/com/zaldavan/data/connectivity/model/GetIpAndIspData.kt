/*
 * Holds an IP address with its organization, city and region.
 */
package com.zaldavan.data.connectivity.model

import androidx.annotation.Keep

@Keep
data class GetIpAndIspData(
    val ip: String,
    val org: String,
    val city: String,
    val region: String
)
