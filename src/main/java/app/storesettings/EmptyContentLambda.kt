/*
 * Defines a composable lambda that emits no UI, for use as empty content.
 */
package app.storesettings

import androidx.compose.runtime.Composable

internal val EmptyContentLambda: @Composable () -> Unit = {
}
