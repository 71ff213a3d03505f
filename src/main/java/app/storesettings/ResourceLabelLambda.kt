/*
 * Returns a composable that resolves the mode's labelRes string at composition time and shows it.
 */
package app.storesettings

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import storesettings.AutoDispatchMode

internal fun ResourceLabelLambda(label: AutoDispatchMode): @Composable () -> Unit = {
    Text(stringResource(label.labelRes))
}
