/*
 * Holds four navigation and display flags, each false by default.
 */
package state

data class QrcoHomeUiState(
    val navigateUp: Boolean = false,
    val navigateToStoreSettings: Boolean = false,
    val showMenus: Boolean = false,
    val showDineInExperienceSetup: Boolean = false
)
