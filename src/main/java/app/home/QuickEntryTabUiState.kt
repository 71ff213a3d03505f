/*
 * Tab display state. Every field has an empty or null default, so it can be built with no
 * arguments.
 */
package app.home

data class QuickEntryTabUiState(
    val title: String = "",
    val unselectedBackgroundColor: String? = null,
    val selectedBackgroundGradient: List<String> = listOf(),
    val contents: List<QuickEntryUiState> = listOf(),
    val trackingProperties: Map<String, String> = mapOf(),
)
