/*
 * Lays out the offer settings screen as one scrolling column under section captions. The column
 * holds switches, a fee card, a value button and a background image picker. Every shown value
 * comes in as a parameter and every change goes out through a callback. The caller owns all state
 * and must pass updated values back before the screen changes.
 */
package app.storesettings

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme2.Colors
import com.valrerio.otter_merchant.R
import java.math.BigDecimal
import java.util.Currency

@Composable
fun OfferSettingsContent(
    modifier: Modifier = Modifier,
    isOfferDineInChecked: Boolean,
    onOfferDineInCheckedChange: (Boolean) -> Unit,
    isOfferTakeAwayChecked: Boolean,
    onOfferTakeAwayCheckedChange: (Boolean) -> Unit,
    isNumberOfDinnersChecked: Boolean,
    onNumberOfDinnersChange: (Boolean) -> Unit,
    isNumberOfDinnersDurationChecked: Boolean,
    onNumberOfDinnersDurationCheckedChange: (Boolean) -> Unit,
    tablewareFee: BigDecimal,
    onTablewareFeeClick: () -> Unit,
    currency: Currency,
    numberOfDinners: Int,
    onNumberOfDinnersDurationClick: () -> Unit,
    backgroundImageUrl: String? = null,
    isBackgroundImageEnabled: Boolean,
    onBackgroundImagePickerClick: () -> Unit,
    onPickBackgroundImageLaunched: () -> Unit,
    onBackgroundImagePickerResult: (Uri?) -> Unit,
    onDeleteBackgroundImageClick: () -> Unit,
) {
    // fillMaxSize with verticalScroll lets the content grow past the screen, and the scroll
    // position is remembered across recompositions.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
    ) {
        // Required products
        storeSettingsText(stringResource(R.string.store_settings_required_products))
        // Dine in and take away are separate switches, so both, either or neither can be on.
        app.storesettings.SwitchItem(
            checked = isOfferDineInChecked,
            onCheckedChange = onOfferDineInCheckedChange,
            text = StoreSettingsLabels.dineInLabel,
        )
        app.storesettings.SwitchItem(
            checked = isOfferTakeAwayChecked,
            onCheckedChange = onOfferTakeAwayCheckedChange,
            text = StoreSettingsLabels.takeAwayLabel,
        )
        // Number of dinners
        storeSettingsText(stringResource(R.string.store_settings_number_of_dinners))
        // The tableware fee card below is shown whatever this switch is set to. Tapping it only
        // calls onTablewareFeeClick, and the card is given the caller's currency.
        app.storesettings.SwitchItem(
            checked = isNumberOfDinnersChecked,
            onCheckedChange = onNumberOfDinnersChange,
            text = StoreSettingsLabels.dinnersSwitchLabel,
        )
        // Tableware fee
        AmountCard(
            amount = tablewareFee,
            currency = currency,
            onClick = onTablewareFeeClick,
        )
        // Number of dinners duration
        app.storesettings.SwitchItem(
            checked = isNumberOfDinnersDurationChecked,
            onCheckedChange = onNumberOfDinnersDurationCheckedChange,
            topContent = StoreSettingsLabels.dinnersDurationSupportiveLabel,
            text = StoreSettingsLabels.dinnersDurationSwitchLabel,
        )
        // Shows numberOfDinners as its value, but a click goes to onNumberOfDinnersDurationClick.
        // The count changes only when the caller passes a new one.
        app.storesettings.ActionButton(
            value = numberOfDinners,
            onClick = onNumberOfDinnersDurationClick,
        )
        // Background image
        BackgroundImagePicker(
            backgroundImageUri = backgroundImageUrl,
            requestPicker = isBackgroundImageEnabled,
            onClick = onBackgroundImagePickerClick,
            onPickerLaunched = onPickBackgroundImageLaunched,
            onResult = onBackgroundImagePickerResult,
            onDeleteClick = onDeleteBackgroundImageClick,
        )
        // Ends the scroll with a blank gap of footerSpacing height after the image picker. Above,
        // isBackgroundImageEnabled is passed unchanged as requestPicker, and the launch and result
        // are reported back through the picker callbacks.
        Spacer(modifier = Modifier.height(Colors.footerSpacing))
    }
}
