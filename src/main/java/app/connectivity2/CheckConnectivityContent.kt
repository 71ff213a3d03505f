/*
 * Renders the connectivity-check screen from a state object and reports user interactions through
 * a single callback. ConnectivityCheckContent lays out a top bar, a list of per-host check
 * results, the device's IP address and ISP, and two full-width buttons at the bottom. Every
 * interaction becomes an AccountType2 value passed to the `on` lambda, so these composables hold
 * no screen logic and any re-check, report or navigation handling lives with the caller.
 * ConnectivityLazyColumn draws one row per AvailabilityPollingInterval item, pairing its name with
 * a status label and colour.
 */
package app.connectivity2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.TextStyles
import app.ui.theme.ColorPalette
import app.theme2.Colors
import app.ui.subscription.SubscriptionTopBar
import com.zaldavan.otter.mobile.screen.reportconnectivity.state.CheckConnectivityScreenUiAction as AccountType2
import com.zaldavan.otter.mobile.screen.reportconnectivity.state.CheckConnectivityUiState as CourierArrivalInfo
import com.zaldavan.otter.mobile.screen.reportconnectivity.state.HostConnectivity as AvailabilityPollingInterval
import com.valrerio.otter_merchant.R

/**
 * Stateless screen body. Every value shown comes from state, and its only output is calls to on,
 * so the caller updates the screen by recomposing it with a new state.
 */
@Composable
fun ConnectivityCheckContent(
    state: CourierArrivalInfo,
    on: (AccountType2) -> Unit
) {
    // Only applies the theme background colour, with square corners, behind the whole screen.
    val rootScroll = Modifier
        .background(
            MaterialTheme.colors.background,
            RectangleShape
        )

    Column(
        modifier = rootScroll,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top bar reuses the same title resource as the first section heading. Tapping up
        // dispatches Back instead of navigating directly.
        SubscriptionTopBar(
            titleRes = R.string.connectivity_check_check_title,
            onNavigateUpClick = { on(AccountType2.Back) }
        )

        // Pushes the action buttons to the bottom of the screen
        Column(
            modifier = Modifier.fillMaxSize().padding(10.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.connectivity_check_check_title),
                    style = TextStyles.bodyMedium
                )

                Spacer(modifier = Modifier.height(10.dp))
                // Check results come straight from state.checkItems. An empty list draws no rows,
                // and the network heading then follows directly after the two spacers.
                ConnectivityLazyColumn(items = state.checkItems)
                Spacer(modifier = Modifier.height(20.dp))

                Text(
                    text = stringResource(R.string.connectivity_check_network_title),
                    style = TextStyles.bodyMedium
                )

                Spacer(modifier = Modifier.height(10.dp))

                // IP row with the label on the left and the address on the right, pushed apart by
                // SpaceBetween.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = stringResource(R.string.connectivity_check_ip))
                    Text(text = state.ipAddress)
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = stringResource(R.string.connectivity_check_isp))
                    // The fixed 20dp spacer keeps at least that gap between the ISP label and a
                    // long provider name. The IP row does not reserve this gap.
                    Spacer(modifier = Modifier.width(20.dp))
                    Text(text = state.isp)
                }
            }

            // Passes the same callback down, so both buttons report through the screen's single
            // action channel.
            ActionButtons(on)
        }
    }
}

/**
 * Two stacked full-width buttons. Each click only emits an action and leaves the response to
 * whoever handles onAction.
 */
@Composable
fun ActionButtons(
    onAction: (AccountType2) -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // White button with a thin black outline. It emits OutlinedButtonClick and is labelled as
        // a request to run the check again.
        Button(
            onClick = { onAction(AccountType2.OutlinedButtonClick) },
            modifier = Modifier.fillMaxWidth(),
            border = BorderStroke(ButtonDefaults.OutlinedBorderSize, ColorPalette.black),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.White
            ),
            content = { Text(text = stringResource(R.string.connectivity_check_check_again)) }
        )

        Spacer(modifier = Modifier.height(10.dp))

        // Border and fill use the same parsed hex colour, so the outline blends into the button.
        // It emits HighlightedButtonClick under the report label.
        Button(
            onClick = { onAction(AccountType2.HighlightedButtonClick) },
            modifier = Modifier.fillMaxWidth(),
            border = BorderStroke(
                ButtonDefaults.OutlinedBorderSize,
                app.ui.util.CommonUtils.parseHexColor("E06E4D")
            ),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = app.ui.util.CommonUtils.parseHexColor("E06E4D")
            ),
            content = { Text(text = stringResource(R.string.connectivity_check_report)) }
        )
    }
}

/**
 * Renders one row per host result in list order, with rows spaced by Colors.listSpacing.
 */
@Composable
fun ConnectivityLazyColumn(items: List<AvailabilityPollingInterval>) {
    val itemsState = remember { mutableStateOf(items) }

    // Keeps the remembered state in sync with the latest list
    LaunchedEffect(items) {
        itemsState.value = items
    }

    val listState = rememberLazyListState()
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        state = listState,
        verticalArrangement = Arrangement.spacedBy(Colors.listSpacing)
    ) {
        // Iterates the items parameter directly, so each recomposition with a new list redraws the
        // rows.
        items(items) { item ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Caps the name at 200dp so long host names wrap instead of pushing the status
                // label out of the row.
                Text(
                    text = item.name,
                    modifier = Modifier.widthIn(0.dp, 200.dp)
                )

                // The status supplies both the string resource and the text colour, so a given
                // status always shows the same label in the same colour.
                val textRes = item.status
                Text(
                    text = stringResource(id = textRes.labelRes),
                    color = textRes.color
                )
            }
        }
    }
}
