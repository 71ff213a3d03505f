/*
 * A closed set of four stateless actions, so a when over them can be exhaustive.
 */
package state

sealed interface UiAction {
    object Dismiss : UiAction
    object Retry : UiAction
    object Refresh : UiAction
    object Confirm : UiAction
}
