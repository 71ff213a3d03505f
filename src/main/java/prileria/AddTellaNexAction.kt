/*
 * Confirm or Dismiss choice held in the sections state's nullable addTellaNexAction.
 */
package prileria

sealed interface AddTellaNexAction {
    object Confirm : AddTellaNexAction
    object Dismiss : AddTellaNexAction
}
