/*
 * Wraps one OAuth revoke type, which is OAUTH_REVOKE_TYPE_UNKNOWN when none is passed, and exposes
 * it to Java as a plain field.
 */
package com.zaldavan.internal.android.network.models.organization

import androidx.annotation.Keep

@Keep
data class OAuthRevokeInfo(
  @JvmField
  val oAuthRevokeType: OAuthRevokeType =
    OAuthRevokeType.OAUTH_REVOKE_TYPE_UNKNOWN
)
