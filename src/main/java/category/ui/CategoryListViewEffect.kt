/*
 * Shows a snackbar with an action label and suspends until it is dismissed or acted on.
 */
package category.ui

import androidx.compose.material.SnackbarHostState

suspend fun CategoryListViewEffect(snackbarHostState: SnackbarHostState, message: String, actionLabel: String) {
    snackbarHostState.showSnackbar(message, actionLabel)
}
