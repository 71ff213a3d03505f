/*
 * Composable that draws one printer row in a lazy list, followed by a divider, and reports the
 * clicked row's name.
 */
package bluetooth.permission

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import com.zaldavan.otter.mobile.feature.printer.screen.bluetooth.scan.ui.DeviceConnectRow

@Composable
internal fun LazyItemScope.PrinterItemContent(
    printers: List<String>,
    onClick: (printerName: String) -> Unit,
    index: Int,
) {
    // The index must lie within printers, or this throws IndexOutOfBoundsException.
    val printerName = printers[index]
    // The click passes the name captured here.
    DeviceConnectRow(name = printerName) { onClick(printerName) }
    Divider()
}
