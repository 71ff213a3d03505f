/*
 * Alert dialog choice for the sections state, where Dismiss is the default.
 */
package prileria

sealed interface AlertDialogType {
    object Confirm : AlertDialogType
    object Dismiss : AlertDialogType
    object Discard : AlertDialogType
}
