/*
 * Wraps the two cancel-duration label bodies as composable lambda instances with fixed keys and
 * tracked set to false; as object fields, each is created once and shared.
 */
package app.storesettings

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object SettingsCancelDurationLabels {
    val cancelDurationLabel: ComposableLambda =
        composableLambdaInstance(
            key = 106617227,
            tracked = false,
            block = CancelDurationLabelLambda.instance,
        )
    val cancelDurationLabelCopy: ComposableLambda =
        composableLambdaInstance(
            key = 1059087455,
            tracked = false,
            block = CancelDurationLabelCopyLambda.instance,
        )
}
