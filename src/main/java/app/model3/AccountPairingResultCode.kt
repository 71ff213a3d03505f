/*
 * Lists the result codes a pairing attempt can report, turns raw strings into constants and
 * exposes the declared codes as a GraphQL enum type.
 */
package app.model3

enum class AccountPairingResultCode(val rawValue: String) {
  RESULT_UNKNOWN("RESULT_UNKNOWN"),
  CREDENTIALS_VALID("CREDENTIALS_VALID"),
  MISSING_CREDENTIALS("MISSING_CREDENTIALS"),
  AUTHENTICATION_FAILURE("AUTHENTICATION_FAILURE"),
  CAPTCHA_REQUIRED("CAPTCHA_REQUIRED"),
  TWO_FACTOR_AUTHENTICATION_REQUIRED("TWO_FACTOR_AUTHENTICATION_REQUIRED"),
  PERMISSION_DENIED("PERMISSION_DENIED"),
  SERVICE_FAILURE("SERVICE_FAILURE"),
  INTERNAL_ERROR("INTERNAL_ERROR"),
  BAD_REQUEST("BAD_REQUEST"),
  CREDENTIAL_UNIQUENESS_CONFLICT("CREDENTIAL_UNIQUENESS_CONFLICT"),
  OAUTH_NEEDED("OAUTH_NEEDED"),
  RATE_LIMITED("RATE_LIMITED"),
  PARTNER_CONFIRMATION_NEEDED("PARTNER_CONFIRMATION_NEEDED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    /**
     * Scans the constants in declaration order; a string with no exact, case-sensitive match, such
     * as "rate_limited", returns UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): AccountPairingResultCode = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Lists the 14 declared names, leaving out UNKNOWN__.
     */
    val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType(
      "AccountPairingResultCode", enumValues<AccountPairingResultCode>()
        .filter { it != UNKNOWN__ }.map{ it.rawValue })
  }
}
