/*
 * On each emission, copies the settings toggle's current checked state into the coordinator's
 * linkedState.
 */
package account.storelink

import app.ui.binding2.SettingsBinding
import io.reactivex.rxjava3.functions.Consumer

class CheckedStateConsumer(private val coordinator: StoreLinkCoordinator,
    private val binding: SettingsBinding): Consumer<Unit> {
    override fun accept(t: Unit) {
        coordinator.linkedState.value = binding.settingsToggle.isChecked
    }

}
