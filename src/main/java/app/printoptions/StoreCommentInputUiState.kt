/*
 * Title and current text of the store comment input, both empty by default.
 */
package app.printoptions

data class StoreCommentInputUiState(
    val title: String = "",
    val value: String = ""
)
