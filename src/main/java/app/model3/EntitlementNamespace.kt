package app.model3

import com.apollographql.apollo3.api.EnumType

/**
     * Represents an entitlement namespace that can be checked.
     */
enum class EntitlementNamespace(
  val rawValue: String
) {
  /**
     * This is the default value and can be used to indicate the error scenario when namespace is unspecified
     */
  UNKNOWN("UNKNOWN"),
  /**
     * Only for integration test.
     */
  TEST_ONLY("TEST_ONLY"),
  /**
     * Otter. Direct to consumer online ordering tool for restaurants in the US
     */
  OTTER("OTTER"),
  /**
     * Otter in China - which is only for internal pos customers.
     */
  CHINA_OTTER("CHINA_OTTER"),
  /**
     * Otter. Direct to consumer loyalty tool for restaurants in the US
     */
  D2C("D2C"),
  /**
     * Grow
     */
  BNM_GROW("BNM_GROW"),
  /**
     * Storefront
     */
  STOREFRONT("STOREFRONT"),
  /**
     * Guest to waiter
     */
  G2W("G2W"),
  /**
   * UNKNOWN__ is not in the type list, unlike UNKNOWN, which is listed as the unspecified default.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Holds eight values from UNKNOWN to G2W. A namespace added above must be added here too.
     */
    private val type: EnumType = EnumType("EntitlementNamespace", listOf("UNKNOWN", "TEST_ONLY", "OTTER",
        "CHINA_OTTER", "D2C", "BNM_GROW", "STOREFRONT", "G2W"))
  }
}
