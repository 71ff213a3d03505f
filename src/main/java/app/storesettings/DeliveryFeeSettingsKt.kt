/*
 * Composables for the default delivery fee setting: a button that shows the saved fee as a
 * BigDecimal, and a sheet for editing it as text. The caller holds the typed string, gets updates
 * through onAmountChange, and settles the edit through onDoneClick or onCancelClick.
 */
package app.storesettings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R
import java.math.BigDecimal
import java.util.Currency

@Composable
fun DeliveryFeeAmount(
    modifier: Modifier = Modifier,
    amount: BigDecimal,
    currency: Currency,
    onClick: () -> Unit,
) {
    // Passes modifier, amount and currency by position, so they must keep PriceButton's leading
    // parameter order.
    PriceButton(
        modifier,
        amount,
        currency,
        onClick = onClick,
        text = DefaultDeliveryFeeUi.DefaultDeliveryFeeComposable,
    )
}

@Composable
fun DeliveryFeeInput(
    modifier: Modifier = Modifier,
    amount: String,
    onAmountChange: (String) -> Unit,
    currency: Currency,
    onDoneClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    // The amount here is the raw String the caller holds, not a BigDecimal, so any parsing happens
    // outside this function.
    AmountSheet(
        amount = amount,
        currency = currency,
        modifier = modifier,
        onDoneClick = onDoneClick,
        onCancelClick = onCancelClick,
        onAmountChange = onAmountChange,
        placeholder = stringResource(R.string.store_settings_default_delivery_fee),
        title = DefaultDeliveryFeeUi.DefaultDeliveryFeeLabeled
    )
}
