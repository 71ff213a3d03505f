/*
 * Defines two settings events, cancel and ready, as singletons of a sealed interface.
 */
package storesettings

sealed interface SettingsEvent {
    object CancelEvent : SettingsEvent

    object ReadyEvent : SettingsEvent
}
