/*
 * Suspends while changing the view model's state flow in three separate compare-and-set steps, so
 * observers see loading on, then the image cleared, then loading off.
 */
package app.callbacks

import com.zaldavan.otter.mobile.feature.qrco.storesettings.ui.StoreSettingsViewModel
import kotlinx.coroutines.delay

// Flags the deletion, waits three seconds, then clears the image and the flag.
suspend fun DeleteBackgroundImageJob(model: StoreSettingsViewModel): Unit {
    var stateFlow = model.state
    // Retries until no concurrent write came in between, which keeps fields that others changed
    // meanwhile.
    while (true) {
        var current = stateFlow.value
        if (stateFlow.compareAndSet(current, current.copy(isLoading = true))) break
    }
    delay(3000L)
    while (true) {
        var current = stateFlow.value;
        if (stateFlow.compareAndSet(current, current.copy(backgroundImageUri = null))) break
    }
    while (true) {
        var current = stateFlow.value
        if (stateFlow.compareAndSet(current, current.copy(isLoading = false))) break
    }
}
