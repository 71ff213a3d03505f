/*
 * Closed set of two navigation actions, back and close, for the label screen.
 */
package app.labels.template

sealed interface LabelScreenAction {
    object LabelScreenBack : LabelScreenAction
    object LabelScreenClose : LabelScreenAction
}
