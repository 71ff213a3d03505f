/*
 * Builds the store-settings UI for a maximum delivery distance: a clickable row showing the
 * current distance, and sheet content for editing that distance and toggling a no-limit switch.
 * DeliveryDistanceSheet holds no state of its own. The text value, switch state and enabled flag
 * come from the caller, and edits and done or cancel actions go back through callbacks. The caller
 * must therefore feed updated values back before the field or switch changes on screen.
 */
package app.storesettings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import app.drilldown.AmountField
import app.drilldown.showDialog as BottomSheetContentLayout
import app.theme.Dimens as Sizes
import com.valrerio.otter_merchant.R

// Clickable row showing the distance in kilometres
@Composable
fun DistanceChip(
    modifier: Modifier = Modifier,
    distance: Float,
    onClick: () -> Unit
) {
    // The Float distance is a format argument to the store_settings_km string, so the resource's
    // format specifier decides decimals and unit text.
    ArrowItem(
        onClick = onClick,
        modifier = modifier,
        trailing = {
            Text(stringResource(R.string.store_settings_km, distance))
        },
        text = { DeliveryDistanceLabels.maxDistanceStarLabel() }
    )
}

/**
 * The value stays a String and is never parsed here, so any conversion to a number and any
 * validation belong to the caller.
 */
@Composable
fun DeliveryDistanceSheet(
    value: String,
    onValueChange: (String) -> Unit,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onDoneClick: () -> Unit,
    onCancelClick: () -> Unit,
    maxDistanceLabel: @Composable () -> Unit = DeliveryDistanceLabels.maxDistanceLabel
) {
    // The done and cancel callbacks are forwarded unchanged, so nothing is checked before
    // onDoneClick runs.
    BottomSheetContentLayout(
        modifier = modifier,
        title = maxDistanceLabel,
        onDoneClick = onDoneClick,
        onCancelClick = onCancelClick,
        content = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The Box pads only the amount field with the theme's horizontal and vertical
                // padding; the switch row below sits outside it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Sizes.horizontalPadding, vertical = Sizes.verticalPadding)
                ) {
                    // Label and placeholder share one string resource. KeyboardType.Decimal only
                    // hints the keyboard layout and does not filter what onValueChange receives.
                    AmountField(
                        value = value,
                        onValueChanged = onValueChange,
                        label = stringResource(R.string.store_settings_max_delivery_distance_label),
                        placeholder = stringResource(R.string.store_settings_max_delivery_distance_label),
                        modifier = Modifier.fillMaxWidth(),
                        enabled = enabled,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                        isError = false
                    )
                }
                // The switch is the column's last row and is drawn without a divider.
                SwitchItem(
                    checked = checked,
                    onCheckedChange = onCheckedChange,
                    showDivider = false,
                    text = DeliveryDistanceLabels.noLimitLabel
                )
            }
        }
    )
}
