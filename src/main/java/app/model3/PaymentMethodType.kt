package app.model3

import com.apollographql.apollo3.api.EnumType

/**
 * Each rawValue matches its constant's name exactly, so name and rawValue always agree.
 */
enum class PaymentMethodType(val rawValue: String) {
  PAYMENT_METHOD_TYPE_UNKNOWN("PAYMENT_METHOD_TYPE_UNKNOWN"),
  PAYMENT_METHOD_TYPE_WECHAT_PAY("PAYMENT_METHOD_TYPE_WECHAT_PAY"),
  PAYMENT_METHOD_TYPE_ALI_PAY("PAYMENT_METHOD_TYPE_ALI_PAY"),
  PAYMENT_METHOD_TYPE_QRCODE("PAYMENT_METHOD_TYPE_QRCODE"),
  PAYMENT_METHOD_TYPE_CARD("PAYMENT_METHOD_TYPE_CARD"),
  PAYMENT_METHOD_TYPE_CHECK("PAYMENT_METHOD_TYPE_CHECK"),
  PAYMENT_METHOD_TYPE_WALLET("PAYMENT_METHOD_TYPE_WALLET"),
  PAYMENT_METHOD_TYPE_ALIPAY_MINIAPP("PAYMENT_METHOD_TYPE_ALIPAY_MINIAPP"),
  PAYMENT_METHOD_TYPE_CASH("PAYMENT_METHOD_TYPE_CASH"),
  PAYMENT_METHOD_TYPE_CHECKOUT_SESSION("PAYMENT_METHOD_TYPE_CHECKOUT_SESSION"),
  PAYMENT_METHOD_TYPE_CARD_PRESENT("PAYMENT_METHOD_TYPE_CARD_PRESENT"),
  /**
   * UNKNOWN__ is the only constant left out of the list given to type below.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): PaymentMethodType = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Built with the eleven other values in declaration order.
     */
    val type: EnumType = EnumType("PaymentMethodType",
        listOf(
          "PAYMENT_METHOD_TYPE_UNKNOWN",
          "PAYMENT_METHOD_TYPE_WECHAT_PAY",
          "PAYMENT_METHOD_TYPE_ALI_PAY",
          "PAYMENT_METHOD_TYPE_QRCODE",
          "PAYMENT_METHOD_TYPE_CARD",
          "PAYMENT_METHOD_TYPE_CHECK",
          "PAYMENT_METHOD_TYPE_WALLET",
          "PAYMENT_METHOD_TYPE_ALIPAY_MINIAPP",
          "PAYMENT_METHOD_TYPE_CASH",
          "PAYMENT_METHOD_TYPE_CHECKOUT_SESSION",
          "PAYMENT_METHOD_TYPE_CARD_PRESENT"
        ))
  }
}
