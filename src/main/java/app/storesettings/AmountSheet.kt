/*
 * Shows an editable amount field, with a currency prefix, inside the layout imported as
 * BottomSheetContentLayout, and passes the title and the done and cancel callbacks straight
 * through to that layout.
 */
package app.storesettings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.drilldown.AmountField
import app.drilldown.showDialog as BottomSheetContentLayout
import app.theme2.Colors
import java.util.Currency

/**
 * Keeps no state of its own: the caller must feed each value from onAmountChange back in as
 * amount, or typed text will not appear.
 */
@Composable
fun AmountSheet(
    modifier: Modifier = Modifier,
    amount: String,
    onAmountChange: (String) -> Unit,
    currency: Currency,
    onDoneClick: () -> Unit,
    onCancelClick: () -> Unit,
    placeholder: String?,
    title: @Composable () -> Unit,
) {
    // The caller's modifier goes to this outer layout, not to the field.
    BottomSheetContentLayout(
        modifier = modifier,
        title = title,
        onDoneClick = onDoneClick,
        onCancelClick = onCancelClick,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Colors.horizontalPadding, vertical = Colors.verticalPadding)
        ) {
            // The same placeholder text is used as the label; isError is always false here, so no
            // error state is shown; the prefix uses the currency's ISO code, such as "EUR".
            AmountField(
                value = amount,
                onValueChanged = onAmountChange,
                placeholder = placeholder,
                label = placeholder,
                modifier = Modifier.fillMaxWidth(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Decimal,
                    imeAction = ImeAction.Default
                ),
                isError = false,
                showCurrencyPrefix = true,
                currencyCode = currency.currencyCode,
            )
        }
    }
}
