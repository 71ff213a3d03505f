/*
 * Composable callable that renders ConfiguringDeviceContent each time it is invoked.
 */
package app.printer2

import androidx.compose.runtime.Composable

class DiscoverScreenUpdater {

    @Composable
    operator fun invoke() {
        ConfiguringDeviceContent()
    }
}
