package storesettings

/**
 * Each action is a data-free object, so details such as the chosen courier or mode are not carried
 * here. Adding a subtype affects every exhaustive when over this interface.
 */
sealed interface SettingsAction {
    object SelectAutoDispatch : SettingsAction

    object ToggleCourier : SettingsAction

    object SetCourierOrder : SettingsAction

    object SelectDeliveryMethod : SettingsAction

    object CreateSubAccount : SettingsAction

    object EditSubAccount : SettingsAction

    object CloseDeactivatePopup : SettingsAction

    object AgreeDeactivatePopup : SettingsAction

    object OpenResetSubscriptionUrl : SettingsAction

    object SelectPrintJob : SettingsAction

    object SelectProductLoadingMode : SettingsAction

    object SelectOrderReceivingMode : SettingsAction

    object ResetSubscription : SettingsAction

    object CreateUser : SettingsAction

    object SelectCouriers : SettingsAction

    object BackToStoreSettings : SettingsAction

    object FinishSubscription : SettingsAction

    object SelectAutoDispatchOption : SettingsAction
}
