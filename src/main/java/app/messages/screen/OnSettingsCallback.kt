/*
 * Class-based no-argument callback that forwards each call to onSettings.
 */
package app.messages.screen

class OnSettingsCallback(
    val onSettings: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        this.onSettings()
    }
}
