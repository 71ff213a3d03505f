/*
 * Binds the generic price button and amount sheet to the tableware fee by filling in their fixed
 * texts, so callers pass only the amount, currency and callbacks.
 */
package app.storesettings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R
import java.math.BigDecimal
import java.util.Currency

/**
 * Shows the fee as a BigDecimal and forwards taps through onClick; the supporting text and main
 * text are fixed to the tableware lambdas.
 */
@Composable
fun AmountCard(
    modifier: Modifier = Modifier,
    amount: BigDecimal,
    currency: Currency,
    onClick: () -> Unit
) {
    PriceButton(
        modifier = modifier,
        amount = amount,
        currency = currency,
        onClick = onClick,
        topContent = TablewareSupportiveTextLambda,
        text = TablewareFeeTextLambda
    )
}

/**
 * Edits the fee as a raw String, so the caller must convert and check it; the tableware fee string
 * serves as the placeholder.
 */
@Composable
fun TablewareFeeEditor(
    modifier: Modifier = Modifier,
    amount: String,
    onAmountChange: (String) -> Unit,
    currency: Currency,
    onDoneClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    AmountSheet(
        modifier = modifier,
        amount = amount,
        onAmountChange = onAmountChange,
        currency = currency,
        onDoneClick = onDoneClick,
        onCancelClick = onCancelClick,
        placeholder = stringResource(R.string.store_settings_tableware_fee),
        title = TablewareFeeLabelLambda
    )
}
