package app.printer2

import app.analytics.AnalyticsTracker
import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel

/** Printer set-up events, tagged as the pairing flow's other events are. */
object PrinterAnalytics {
    /** Logs [name] with [properties], the printer's model and how it is paired ([pairType]). */
    fun logPrinterEvent(
        analytics: AnalyticsTracker,
        name: String,
        printerModel: CloudPrinterModel,
        properties: Map<String, String>,
        pairType: String,
    ) {
        analytics.logVersionedEvent(name, properties + mapOf("pair_type" to pairType, "device_model" to printerModel.modelName))
    }
}
