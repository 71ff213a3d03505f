/*
 * Builds a no-argument callback that passes the captured section's index to onSelect.
 */
package app.dravarex

import prileria.GroupUiState

internal fun SectionSelectAction(
    onSelect: (flatIndex: Int) -> Unit,
    section: GroupUiState
): () -> Unit = { onSelect(section.index) }
