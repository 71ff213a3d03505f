package auth

import android.accounts.Account
import android.accounts.AccountManager
import redaction.Redacted
import timber.log.Timber

/**
 * hasRequiredFields needs only a valid user UUID and a non-empty refresh token; the auth token and
 * org id may be null.
 */
data class CSSAccount constructor(
  val redactedUserUUID: Redacted<String?>,
  val redactedAuthToken: Redacted<String?>,
  val redactedRefreshToken: Redacted<String?>,
  val redactedAndroidAccount: Redacted<Account>,
  val redactedOrgId: Redacted<String?>
) {
  /** Persistent unique identifier to represent a user */
  val userUuid: String?
  = redactedUserUUID.value
  /** The current auth token */
  val authToken: String?
  = redactedAuthToken.value
  /** The current refresh token */
  val refreshToken: String?
  = redactedRefreshToken.value
  /** Android Account */
  val androidAccount: Account
  = redactedAndroidAccount.value
  /** Account name */
  val accountName: String
  = androidAccount.name
  /** The unique organization id which the current user belongs to */
  val orgId: String?
  =  redactedOrgId.value
  /** Checks if this object has internally consistent data */
  val hasRequiredFields: Boolean
  = Preconditions.isValidUuid(userUuid) && !refreshToken.isNullOrEmpty()

  companion object Factory {
  /**
   * Create account object from passed account manager and account
   *
   * @param cssAndroidAccount the Android account to read the data from
   */
  fun fromAccountManager(accountManager: AccountManager, cssAndroidAccount: Account): CSSAccount {
    // get the user uuid
    val userUuid = accountManager.getUserData(cssAndroidAccount, "USER_UUID")
    // Missing or invalid values are only logged, never thrown, so an account is always built;
    // callers check hasRequiredFields.
    if (!Preconditions.isValidUuid(userUuid)) {
      Timber.tag("CSSAccount").w("CSS User UUID is missing or invalid.")
    }

    // get the auth token
    val authToken = accountManager.peekAuthToken(cssAndroidAccount, "ACCESS_TOKEN")
    // peekAuthToken returns only an already cached token and may give null.
    if (authToken.isNullOrBlank()) {
      Timber.tag("CSSAccount").w("CSS Auth Token is missing.")
    }

    // get the refresh token
    val refreshToken = accountManager.getPassword(cssAndroidAccount)
    // The refresh token is stored as the account password.
    if (refreshToken.isNullOrBlank()) {
      Timber.tag("CSSAccount").w("CSS Refresh Token is missing.")
    }

    // get the org uuid
    val orgId = accountManager.getUserData(cssAndroidAccount, "ORG_UUID")
    if (!Preconditions.isValidUuid(orgId)) {
      Timber.tag("CSSAccount").w("CSS Org UUID is missing or invalid.")
    }

    return CSSAccount(Redacted(userUuid), Redacted(authToken), Redacted(refreshToken), Redacted(cssAndroidAccount), Redacted(orgId))
  }
  }
}
