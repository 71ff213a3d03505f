package com.zaldavan.otter.mobile.screen.payment.alipaycallback

import android.os.Bundle
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.util.Optional
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import printer.resettracking.ResetStatusTracker
import printer.resettracking.ResetStatusTracker.ResetStatus

/**
 * The payment app returns to the app: the Alipay callback screen's view model records the
 * returned code in the activity's payment tracker, which the payment status screen reads: "0000"
 * is success, any other code a failure, and a view re-created for the same model records nothing.
 */
@RunWith(AndroidJUnit4::class)
class AlipayCallbackViewModelTest {
    private fun returnCode(code: String) = Bundle().apply { putString("returnCode", code) }

    private fun lastStatus(tracker: ResetStatusTracker) =
        (tracker.history.subject.value as Optional<*>).get()

    @Test
    fun returnCodeDecidesThePaymentResult() {
        val tracker = ResetStatusTracker()
        assertEquals(ResetStatus.RESET, lastStatus(tracker))

        AlipayCallbackViewModelFactory.create(tracker).bindArguments(returnCode("0000"), true)
        assertEquals(ResetStatus.SUCCESS, lastStatus(tracker))

        val cancelled = AlipayCallbackViewModelFactory.create(tracker)
        cancelled.bindArguments(returnCode("6001"), true)
        assertEquals(ResetStatus.FAIL, lastStatus(tracker))

        // The same model bound again for a new view (not its first bind) leaves the result alone.
        tracker.history.setValue(0L, ResetStatus.RESET)
        cancelled.bindArguments(returnCode("0000"), false)
        assertEquals(ResetStatus.RESET, lastStatus(tracker))
    }
}
