/*
 * Lists payment namespaces by raw name, with UNKNOWN__ as an extra constant that the five-value
 * type list leaves out. Unlike PaymentMethodType2, it has no lookup helper of its own.
 */
package app.model3

import com.apollographql.apollo3.api.EnumType

enum class PaymentNamespace(val rawValue: String) {
  PAYMENT_NAMESPACE_UNKNOWN("PAYMENT_NAMESPACE_UNKNOWN"),
  PAYMENT_NAMESPACE_BILLING("PAYMENT_NAMESPACE_BILLING"),
  PAYMENT_NAMESPACE_D2C("PAYMENT_NAMESPACE_D2C"),
  PAYMENT_NAMESPACE_FMS("PAYMENT_NAMESPACE_FMS"),
  PAYMENT_NAMESPACE_OTTER_CHINA("PAYMENT_NAMESPACE_OTTER_CHINA"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("PaymentNamespace",
        listOf(
          "PAYMENT_NAMESPACE_UNKNOWN",
          "PAYMENT_NAMESPACE_BILLING",
          "PAYMENT_NAMESPACE_D2C",
          "PAYMENT_NAMESPACE_FMS",
          "PAYMENT_NAMESPACE_OTTER_CHINA"
        ))
  }
}
