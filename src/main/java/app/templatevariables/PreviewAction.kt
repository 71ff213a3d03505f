/*
 * Enumerates the two preview operations, reset and save, as plain enum constants.
 */
package app.templatevariables

enum class PreviewAction {
    RESET_PREVIEW,

    SAVE_PREVIEW
}
