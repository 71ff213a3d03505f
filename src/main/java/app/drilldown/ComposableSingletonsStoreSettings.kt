/*
 * Holds two shared composable lambdas that show the done and cancel labels as Text, read from
 * string resources when composed.
 */
package app.drilldown

import androidx.compose.runtime.Composable
import com.valrerio.otter_merchant.R

val doneLambda: @Composable () -> Unit = {
  androidx.compose.material3.Text(
    text = androidx.compose.ui.res.stringResource(R.string.store_settings_done)
  )
}

val cancelLambda: @Composable () -> Unit = {
  androidx.compose.material3.Text(
    text = androidx.compose.ui.res.stringResource(R.string.store_settings_cancel)
  )
}
