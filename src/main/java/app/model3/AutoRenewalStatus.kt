package app.model3

import com.apollographql.apollo3.api.EnumType

/**
     * Specific auto renewal status
     */
enum class AutoRenewalStatus(
  val rawValue: String
) {
  /**
   * UNKNOWN is a listed value and is separate from UNKNOWN__, which the type list below leaves
   * out.
   */
  UNKNOWN("UNKNOWN"),
  /**
     * auto renewal is created
     */
  CREATED("CREATED"),
  /**
     * auto renewal is confirmed
     */
  CONFIRMED("CONFIRMED"),
  /**
     * auto renewal is disabled
     */
  DISABLED("DISABLED"),
  /**
     * 协议未返回或验签失败
     */
  SIGN_UNCHECKED("SIGN_UNCHECKED"),
  /**
     * This is a micro service updated-status, which will be only set if the micro service updated the follow or main app status to DISABLED, so
     * when it is in OVERRIDE status, the corresponding follow or main app
     * might already been DISABLED.   note: when the auto renewal status in
     *  the micro service only have OVERRIDE status, it equal to "force auto renew", and the corresponding autoRenewalStatus should be CONFIRMED.
     */
  OVERRIDE("OVERRIDE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): AutoRenewalStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * The type name differs from this enum's name. The list must keep matching every constant
     * except UNKNOWN__.
     */
    private val type: EnumType = EnumType("LutrahubAutoRenewalStatus", listOf("UNKNOWN", "CREATED", "CONFIRMED",
        "DISABLED", "SIGN_UNCHECKED", "OVERRIDE"))
  }
}
