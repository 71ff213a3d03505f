/*
 * Holds a note input's title and text, both empty by default.
 */
package app.templatevariables

data class CustomizationNoteInputUiState(
    val title: String = "",
    val value: String = ""
)
