/*
 * Handles a launch-payment request from the web bridge by first parsing its payment type string
 * into a VendorPaymentMethod. Recurring requests then go to the presenter's SDK map, and one-off
 * requests go to the URL builder's pay. A parse failure and the two payment launch exceptions are
 * caught and only logged at debug level, so none of them reaches the Rx stream.
 */
package com.zaldavan.otter.mobile.screen.jsbridgedwebview

import com.zaldavan.android.payment.qmf.QmfPaymentException
import com.zaldavan.otter.mobile.screen.payment.RecurringPaymentSdk.LaunchPaymentSdkException
import io.reactivex.rxjava3.functions.Consumer
import app.jsbridge.presenter.JsBridgedWebViewPresenter
import payment.VendorPaymentMethod
import timber.log.Timber

class PaymentRequestConsumer constructor(val presenter: JsBridgedWebViewPresenter) :
        Consumer<JsBridge.LaunchPaymentRequest> {

    override fun accept(request: JsBridge.LaunchPaymentRequest) {
        val paymentType = request.paymentMethodType
        try {
            // valueOf needs an exact, case-sensitive constant name and throws
            // IllegalArgumentException otherwise. This runs even for recurring requests, so an
            // unknown type stops before the SDK lookup.
            val paymentMethod = VendorPaymentMethod.valueOf(paymentType)
            if (request.isRecurring) {
                // The lookup is keyed by the raw type string, not the enum. If no SDK is
                // registered, the safe call below does nothing and logs nothing.
                val paymentSdk = presenter.paymentSdks[paymentType]
                paymentSdk?.launch(request.payload)
            } else {
                presenter.urlBuilder.pay(paymentMethod, request.payload)
            }
        } catch (e: IllegalArgumentException) {
            Timber.tag("JsBridgedWebViewPresenter")
                    .d("Failed to parse the PaymentMethodType " + e.stackTrace)
        } catch (e: QmfPaymentException) {
            Timber.tag("JsBridgedWebViewPresenter")
                    .d("Failed to launch the payment " + e.stackTrace)
        } catch (e: LaunchPaymentSdkException) {
            Timber.tag("JsBridgedWebViewPresenter")
                    .d("Failed to launch recurring payment sdk " + e.stackTrace)
        }
    }
}
