/*
 * Reads a section's id through a function reference to GroupUiState.id.
 */
package app.dravarex

import prileria.GroupUiState

val SectionIdProperty: (GroupUiState) -> String = GroupUiState::id
