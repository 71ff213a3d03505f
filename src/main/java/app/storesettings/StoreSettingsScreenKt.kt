/*
 * Lays out the whole store-settings page as one stateless scrolling column. Each shown value
 * arrives as a parameter, and each tap or toggle goes straight back through its callback. The
 * caller therefore owns all state and must pass in new values before a row changes. Rows appear
 * top to bottom in call order, split by two headers: basic info first, then auto dispatch. The
 * only state kept here is the scroll position.
 */
package app.storesettings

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
import storesettings.AutoDispatchMode
import storesettings.OrderReceivingMode
import storesettings.ProductLoadingMode
import java.math.BigDecimal
import java.util.Currency

/**
 * Takes each setting as a value and callback pair. Switches report the new Boolean, while the
 * other rows only report a click, which leaves opening any editor to the caller. Merchant ID,
 * store number and coordinates each take a separate click callback and apply callback.
 */
@Composable
fun StoreSettingsScreen(
    modifier: Modifier = Modifier,
    deliveryMethodName: String,
    onDeliveryMethodClick: () -> Unit,
    currency: Currency,
    defaultDeliveryFee: BigDecimal,
    onDefaultDeliveryFeeClick: () -> Unit,
    minDeliveryAmount: BigDecimal,
    onMinDeliveryAmountClick: () -> Unit,
    orderReceivingMode: OrderReceivingMode,
    onOrderReceivingModeClick: () -> Unit,
    maxDeliveryDistance: Float,
    onMaxDeliveryDistanceClick: () -> Unit,
    merchantId: String,
    onMerchantIdClick: () -> Unit,
    onApplyMerchantIdClick: () -> Unit,
    storeNumber: String,
    onStoreNumberClick: () -> Unit,
    onApplyStoreNumberClick: () -> Unit,
    storeCoordinates: String,
    onStoreCoordinatesClick: () -> Unit,
    onApplyStoreCoordinatesClick: () -> Unit,
    diyDecoration: Boolean,
    onDiyDecorationCheckedChange: (Boolean) -> Unit,
    promptForMemberRegistration: Boolean,
    onPromptForMemberRegistrationCheckedChange: (Boolean) -> Unit,
    changingTables: Boolean,
    onChangingTablesCheckedChange: (Boolean) -> Unit,
    balancePaymentPriority: Boolean,
    onBalancePaymentPriorityCheckedChange: (Boolean) -> Unit,
    diyShoppingCart: Boolean,
    onDiyShoppingCartCheckedCheckedChange: (Boolean) -> Unit,
    productLoadingMode: ProductLoadingMode,
    onProductLoadingModeClick: () -> Unit,
    orderingTags: String,
    onOrderingTagsClick: () -> Unit,
    dinningWay: String,
    onDinningWayClick: () -> Unit,
    seatType: String,
    onSeatTypeClick: () -> Unit,
    seatManagement: String,
    onSeatManagementClick: () -> Unit,
    cancelDurationLabel: Int,
    onDurationToCancelUnpaidOrdersClick: () -> Unit,
    autoDispatch: Boolean,
    onAutoDispatchCheckedChange: (Boolean) -> Unit,
    bufferTimeLabel: Int,
    onBufferTimeClick: () -> Unit,
    deliveryMode: AutoDispatchMode,
    onDeliveryModeClick: () -> Unit
) {
    // fillMaxSize with verticalScroll lets the long list scroll within the available space, and
    // rememberScrollState keeps the scroll offset across recompositions.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        // Header band for the first group; storeSettingsText draws it as a full-width shaded
        // title.
        storeSettingsText(
            text = stringResource(R.string.store_settings_basic_info),
        )
        DeliveryMethodButton(
            deliveryMethodName,
            onDeliveryMethodClick
        )

        // Both money rows receive the same currency value, so the default fee and the minimum
        // amount are rendered against one currency.
        DeliveryFeeAmount(
            amount = defaultDeliveryFee,
            currency = currency,
            onClick = onDefaultDeliveryFeeClick
        )

        MinDeliveryAmount(
            amount = minDeliveryAmount,
            currency = currency,
            onClick = onMinDeliveryAmountClick
        )

        ModeSelectionItem(
            orderReceivingMode,
            onOrderReceivingModeClick,
        )

        // The maximum distance is passed as a raw Float; any unit or formatting is left to
        // DistanceChip.
        DistanceChip(
            distance = maxDeliveryDistance,
            onClick = onMaxDeliveryDistanceClick
        )


        // These three rows share one shape: the current text as trailingText, a click callback and
        // a separate apply callback.
        MerchantIdSection(
            trailingText = merchantId,
            onClick = onMerchantIdClick,
            onApplyClick = onApplyMerchantIdClick
        )


        TrailingTextRow(
            trailingText = storeNumber,
            onClick = onStoreNumberClick,
            onApplyClick = onApplyStoreNumberClick
        )


        TrailingTextApplyField(
            trailingText = storeCoordinates,
            onClick = onStoreCoordinatesClick,
            onApplyClick = onApplyStoreCoordinatesClick
        )

        SwitchItem(
            checked = diyDecoration,
            onCheckedChange = onDiyDecorationCheckedChange,
            text = diyDecorationLabel,
        )


        SwitchItem(
            checked = promptForMemberRegistration,
            onCheckedChange = onPromptForMemberRegistrationCheckedChange,
            text = memberRegistrationLabel,
        )


        SwitchItem(
            checked = changingTables,
            onCheckedChange = onChangingTablesCheckedChange,
            text = changingTablesLabel,
        )


        SwitchItem(
            checked = balancePaymentPriority,
            onCheckedChange = onBalancePaymentPriorityCheckedChange,
            text = balancePriorityLabel,
        )


        // This is the only switch given topContent, which is filled with diyCartInstructionLabel.
        SwitchItem(
            checked = diyShoppingCart,
            onCheckedChange = onDiyShoppingCartCheckedCheckedChange,
            topContent = diyCartInstructionLabel,
            text = diyShoppingCartLabel,
        )


        DeliveryModeButton(
            mode = productLoadingMode,
            onClick = onProductLoadingModeClick,
        )

        TagsButton(orderingTags, onOrderingTagsClick)

        SettingsValueField(value = dinningWay, onClick = onDinningWayClick)


        // Seat type goes through clickableField, which shows the enter prompt when the value is
        // blank.
        clickableField(
            value = seatType,
            onClick = onSeatTypeClick
        )


        EditableTextField(
            value = seatManagement,
            onClick = onSeatManagementClick,
        )


        // The cancel duration is passed as an Int value, not as a formatted string.
        ActionButton(
            value = cancelDurationLabel,
            onClick = onDurationToCancelUnpaidOrdersClick,
        )


        // Second header: the switch and the rows below it belong to the auto-dispatch group.
        storeSettingsText(
            text = stringResource(R.string.store_settings_auto_dispatch),
        )


        SwitchItem(
            checked = autoDispatch,
            onCheckedChange = onAutoDispatchCheckedChange,
            text = autoDispatchSwitchLabel,
        )


        // The buffer-time Int is passed to DinnersCard as its count parameter.
        DinnersCard(
            count = bufferTimeLabel,
            onClick = onBufferTimeClick,
        )

        DeliveryModeUi.showDeliveryMode(
            deliveryMode = deliveryMode,
            onClick = onDeliveryModeClick,
        )

        // This trailing spacer sits inside the scrolled column. It extends the scroll range by
        // Colors.bottomSpacerHeight, leaving empty room after the delivery-mode row.
        Spacer(Modifier.height(Colors.bottomSpacerHeight))
    }

}
