/*
 * Provides the store coordinates UI as a pair of composables. One is a row whose item click and
 * Apply button go to separate callbacks. The other is a sheet, opened through the showDialog
 * import under a local alias, where the coordinates are typed. The caller holds the text. The
 * caller updates it from onValueChange and decides what Done, Cancel and Apply do, so both
 * composables stay stateless.
 */
package app.storesettings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import app.drilldown.AmountField
import app.drilldown.showDialog as BottomSheetContentLayout
import app.theme.Dimens
import com.valrerio.otter_merchant.R

@Composable
fun TrailingTextApplyField(
    modifier: Modifier = Modifier,
    trailingText: String,
    onClick: () -> Unit,
    onApplyClick: () -> Unit,
) {
    // The trailing text is wrapped in TextPlaceholderContent, so a blank value shows the enter
    // prompt rather than an empty slot.
    ItemWithButton(
        modifier = modifier,
        onItemClick = onClick,
        onButtonClick = onApplyClick,
        buttonText = stringResource(R.string.store_settings_apply),
        trailing = { TextPlaceholderContent(trailingText).invoke() },
        text = starredStoreCoordinatesLabel,
    )
}

@Composable
fun CoordinatesEditor(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    onDoneClick: () -> Unit,
    onCancelClick: () -> Unit,
    label: @Composable () -> Unit = storeCoordinatesLabel,
) {
    // The title slot defaults to storeCoordinatesLabel, and callers may pass another composable.
    BottomSheetContentLayout(
        modifier,
        title = label,
        onDoneClick = onDoneClick,
        onCancelClick = onCancelClick,
        content = {
            Column(modifier = Modifier.fillMaxWidth()) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding)
                ) {
                    // The same string resource serves as both label and placeholder. The field
                    // shows an asterisk and hands each edit straight to onValueChange.
                    AmountField(
                        value = value,
                        onValueChanged = onValueChange,
                        label = stringResource(R.string.store_settings_store_coordinates),
                        placeholder = stringResource(R.string.store_settings_store_coordinates),
                        modifier = Modifier.fillMaxWidth(),
                        keyboardOptions = KeyboardOptions(KeyboardCapitalization.Characters, true, KeyboardType.Number),
                        showAsterisk = true
                    )
                }
            }
        })
}
