/*
 * Builds the two merchant-ID screens for store settings: a row that shows the current ID with an
 * Apply button, and a bottom sheet for editing it. Neither keeps any state. The caller passes in
 * the current text and the callbacks, so the row shows whatever ID the caller holds. In the sheet,
 * each change to the field goes straight to onValueChange, and done or cancel is handled by the
 * caller.
 */
package app.storesettings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.drilldown.AmountField
import app.drilldown.showDialog as BottomSheetContentLayout
import app.theme2.Dimens
import com.valrerio.otter_merchant.R

/**
 * The row click and the Apply click are separate callbacks, so tapping the row itself can do
 * something other than applying.
 */
@Composable
fun MerchantIdSection(
    modifier: Modifier = Modifier,
    trailingText: String,
    onClick: () -> Unit,
    onApplyClick: () -> Unit,
) {
    // The arguments follow ItemWithButton's positional order: the row click, the Apply click, the
    // button label, the trailing slot and then the title slot.
    ItemWithButton(
        modifier,
        onClick,
        onApplyClick,
        stringResource(R.string.store_settings_apply),
        { Text(trailingText) },
        { Text(stringResource(R.string.store_settings_merchant_id)) },
    )
}

/**
 * A controlled field: it shows only the value passed in, so the caller must pass each change back
 * in as the new value.
 */
@Composable
fun MerchantIdEntryDialog(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    onDoneClick: () -> Unit,
    onCancelClick: () -> Unit,
    title: @Composable () -> Unit = { Text(stringResource(R.string.store_settings_merchant_id)) }
) {
    // The sheet layout gets the title, done and cancel callbacks; the Column holds the padded
    // field.
    BottomSheetContentLayout(modifier, title, onDoneClick, onCancelClick) {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = Dimens.fieldPaddingHorizontal,
                        vertical = Dimens.fieldPaddingVertical,
                    ),
            ) {
                // The field uses the Text keyboard, so letters are allowed as well as digits. The
                // same string serves as both label and placeholder.
                AmountField(
                    value = value,
                    onValueChanged = onValueChange,
                    label = stringResource(R.string.store_settings_merchant_id),
                    placeholder = stringResource(R.string.store_settings_merchant_id),
                    modifier = Modifier.fillMaxWidth(),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done
                    ),
                )
            }
        }
    }
}
