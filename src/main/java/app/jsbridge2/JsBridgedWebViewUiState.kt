/*
 * Immutable UI state holding two boolean flags, both false by default, so a freshly created state
 * enables neither.
 */
package app.jsbridge2

data class JsBridgedWebViewUiState(
    val isVasBundleOpsEntitled: Boolean = false,
    val hasActiveStoreLink: Boolean = false,
)
