/*
 * Sealed set of commands, whose only case is the Dismiss object.
 */
package app.printstate

sealed interface UiCommand {
  object Dismiss : UiCommand
}
