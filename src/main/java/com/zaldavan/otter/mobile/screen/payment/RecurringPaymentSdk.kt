/*
 * Declares a contract for launching a payment flow for a customer id: it returns an Int and may
 * throw LaunchPaymentSdkException.
 */
package com.zaldavan.otter.mobile.screen.payment

interface RecurringPaymentSdk {
  class LaunchPaymentSdkException : RuntimeException()

  @Throws(LaunchPaymentSdkException::class) fun launch(customerId: String): Int
}
