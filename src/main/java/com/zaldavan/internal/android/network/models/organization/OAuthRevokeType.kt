/*
 * Lists the OAuth revoke types; OAUTH_REVOKE_TYPE_UNKNOWN is the value OAuthRevokeInfo falls back
 * to.
 */
package com.zaldavan.internal.android.network.models.organization

import androidx.annotation.Keep

@Keep
enum class OAuthRevokeType {
  OAUTH_REVOKE_TYPE_UNKNOWN,
  OAUTH_REVOKE_TYPE_NONE,
  OAUTH_REVOKE_TYPE_OFO,
  OAUTH_REVOKE_TYPE_MANUAL
}
