/*
 * Display data for one entry of PrileRiaSectionsUiState.groups, identified by id.
 */
package prileria

import annotations.PrintFlag

data class GroupUiState(
    val id: String,
    val name: String,
    @PrintFlag val size: Int,
    @PrintFlag val index: Int,
)
