/*
 * Produces one of three values on demand, chosen by kind. Kind 0 calls the target as a function
 * that returns the device SDK. Kind 1 blocks until the target's request yields a String. Any other
 * kind builds a CameraX ImageAnalysis that runs on the presenter's executor and sends frames to
 * the presenter's analyzer.
 */
package device

import androidx.camera.core.ImageAnalysis
import blocking.BlockingCalls
import com.zaldavan.otter.mobile.feature.printer.screen.printer_qr_scan.PrinterQRScanPresenter
import sdk.connect.DeviceSdkClient
import java.util.function.Supplier
import kotlin.coroutines.EmptyCoroutineContext

// Shared supplier: [kind] selects what is produced from [target].
class ValueSupplier(
    private val kind: Int,
    private val target: Any?,
) : Supplier<Any?> {
    override fun get(): Any? {
        return when (kind) {
            0 -> (target as () -> DeviceSdkClient)()
            // blockingGet holds the calling thread until the single value arrives, and the result
            // is cast to String.
            1 -> BlockingCalls.single((target as DeliveryAddress).request(), EmptyCoroutineContext)
                .blockingGet() as String

            else -> {
                val presenter =
                    target as com.zaldavan.otter.mobile.feature.printer.screen.printer_qr_scan.PrinterQRScanPresenter
                PrinterQRScanPresenter.DEFAULT_INDEX
                // Image analysis that keeps only the latest frame and feeds the presenter's analyzer.
                ImageAnalysis.Builder()
                    .setBackgroundExecutor(presenter.getExecutor())
                    .setBackpressureStrategy(0)
                    .build()
                    .also { it.setAnalyzer(presenter.getExecutor(), presenter.getAnalyzer()) }
            }
        }
    }
}
