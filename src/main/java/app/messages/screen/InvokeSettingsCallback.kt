package app.messages.screen

/**
 * Callback wrapper that invokes the given action.
 */
class InvokeSettingsCallback(
    val onSettings: () -> Unit
) : Function0<Unit> {

    /**
     * Forwards to onSettings; MessagesMainView uses it as the top bar's close action.
     */
    override fun invoke() {
        onSettings()
    }
}
