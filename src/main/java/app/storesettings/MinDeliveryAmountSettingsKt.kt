/*
 * Composables for the minimum delivery amount setting: a button that shows the saved amount and a
 * sheet for editing it as text. The caller holds the typed string and settles the edit through
 * onDoneClick or onCancelClick.
 */
package app.storesettings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R
import java.math.BigDecimal
import java.util.Currency

@Composable
fun MinDeliveryAmount(
    modifier: Modifier = Modifier,
    amount: BigDecimal,
    currency: Currency,
    onClick: () -> Unit,
) {
    PriceButton(
        modifier,
        amount,
        currency,
        onClick = onClick,
        text = MinDeliveryComposables.minDeliveryStarLambda
    )
}

@Composable
fun MinDeliveryInput(
    modifier: Modifier = Modifier,
    amount: String,
    onAmountChange: (String) -> Unit,
    currency: Currency,
    onDoneClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    // The arguments are passed by position, so their order must match AmountSheet's parameters:
    // the string goes to placeholder and the lambda to title.
    AmountSheet(
        modifier,
        amount,
        onAmountChange,
        currency,
        onDoneClick,
        onCancelClick,
        stringResource(R.string.store_settings_min_delivery_amount),
        MinDeliveryComposables.minDeliveryAmountLambda
    )
}
