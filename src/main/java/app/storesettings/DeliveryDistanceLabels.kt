/*
 * Holds three reusable composable labels for the maximum delivery distance setting: the plain
 * label, the same text with an asterisk appended, and the no-limit text.
 */
package app.storesettings

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R

object DeliveryDistanceLabels {
  val maxDistanceStarLabel: @Composable () -> Unit = { Text(stringResource(R.string.store_settings_max_delivery_distance) + "*") }
  val maxDistanceLabel: @Composable () -> Unit = { Text(stringResource(R.string.store_settings_max_delivery_distance)) }
  val noLimitLabel: @Composable () -> Unit = { Text(stringResource(R.string.store_settings_max_delivery_distance_no_limit)) }
}
