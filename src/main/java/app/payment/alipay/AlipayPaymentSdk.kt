package app.payment.alipay

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.alipay.sdk.app.PayTask
import com.zaldavan.otter.mobile.screen.payment.RecurringPaymentSdk
import timber.log.Timber

/**
 * Alipay SDK adapter for the recurring payment flow.
 *
 * Wraps Alipay's [PayTask] and maps the SDK result status to the [RecurringPaymentSdk]
 * status codes.
 *
 * Alipay result status codes → SDK status:
 * - "9000" → 1
 * - anything else → 2
 */
class AlipayPaymentSdk(activity: FragmentActivity) : RecurringPaymentSdk {

    private val activity: Activity = activity

    override fun launch(payload: String): Int {
        val result = PayTask(activity).payV2(payload, true)
        Timber.tag("RecurringPaymentSdk").d(result.toString())

        // A missing resultStatus key is handled like any non-success status and returns 2.
        val status = result["resultStatus"] ?: return 2
        // Only the exact string "9000" maps to 1; every other value yields 2.
        return when (status) {
            "9000" -> 1
            else -> 2
        }
    }
}
