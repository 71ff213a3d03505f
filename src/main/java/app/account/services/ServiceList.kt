/*
 * Turns a list of account actions into a column of full-width text rows, pairing each action with
 * a string resource and one of the four callbacks.
 */
package app.account.services

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.account.state.AccountAction
import com.valrerio.otter_merchant.R

/**
 * The Me tab's service rows (written from its caller, AccountContent): one row per item in the
 * given order, each calling the callback of its entry.
 */
@Composable
fun ServiceList(
    items: List<AccountAction>,
    onPaymentHistory: () -> Unit,
    onMallOrders: () -> Unit,
    onCoupons: () -> Unit,
    onAddresses: () -> Unit,
) {
    Column {
        // A repeated action gets a row each, and an empty list draws nothing.
        for (item in items) {
            // As an expression with no else, this when must cover every AccountAction, so a new
            // case needs a label and a callback here. RefreshAction takes the mall orders label.
            val (text, onClick) = when (item) {
                AccountAction.HistoryAction -> R.string.text_account_service_payment_history to onPaymentHistory
                AccountAction.RefreshAction -> R.string.text_account_service_mall_orders to onMallOrders
                AccountAction.CouponAction -> R.string.text_account_service_coupons to onCoupons
                AccountAction.AddressAction -> R.string.text_account_service_addresses to onAddresses
            }
            // The clickable modifier comes before padding, so the 16 dp inset is inside the tap
            // area.
            Text(
                stringResource(text),
                Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)
            )
        }
    }
}
