/*
 * Renders a tab row above one of two settings panes, driven only by one StoreSettingsUiState
 * snapshot and one event callback. Data flows down: fields of item are read, stored picker indices
 * are resolved to entries of their option lists, and the results go to StoreSettingsScreen or
 * OfferSettingsContent. Control flows up: each action in the tab row or a pane becomes a UiEvent
 * handed to onEvent, and the function keeps no state of its own beyond the remembered lambdas. The
 * selected tab, and so which pane shows, changes only when the caller supplies a new state.
 */
package app.callbacks

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import android.net.Uri
import app.storesettings.OfferSettingsContent
import app.storesettings.OrderTabRow
import app.storesettings.StoreSettingsScreen
import storesettings.AutoDispatchMode
import storesettings.OrderReceivingMode
import storesettings.ProductLoadingMode
import storesettings.StoreSettingsUiState
import storesettings.UiEvent

/**
 * The function never modifies item, so nothing on screen changes after an event until a new
 * StoreSettingsUiState is passed in. Each remember(onEvent) caches its lambda across
 * recompositions and builds a new one only when a different onEvent instance arrives. The panes
 * therefore get the same function objects on each recomposition while the callback stays the same,
 * and keying on onEvent keeps an outdated callback from staying captured after the caller replaces
 * it.
 */
@Composable
fun TransactionRowContent(
    paddingValues: PaddingValues,
    item: StoreSettingsUiState,
    onEvent: (UiEvent) -> Unit
) {
    // fillMaxSize is applied before padding, so the Column claims the whole available area and
    // paddingValues then insets the space its children are laid out in. The tab row is the
    // Column's first child, so it is placed above whichever pane the when selects.
    Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
        // selectedTabIndex is handed to the tab row as is, and a click on tab n sends ClickTab(n)
        // without changing anything here. Worked range example for the guards below: deliveryModes
        // with 3 entries has indices 0..2, so displayedDeliveryModeIndex 2 selects the third mode,
        // while 3 or -1 fails the in check and passes AutoDispatchMode.LowestCost instead. The
        // same check against each list's own indices keeps an index left over from a longer
        // earlier list from throwing.
        OrderTabRow.showTabs(item.selectedTabIndex, onTabClick = remember(onEvent) { { it: Int -> onEvent(UiEvent.ClickTab(it)) } })
        // Tab 0 shows the store settings, tab 1 the offer settings; selections out of range fall back to defaults
        when (item.selectedTabIndex) {
            // Arguments are positional, so their order must match the screen's parameter list;
            // swapping two lambdas of the same type still compiles. Each selected index is checked
            // against its own options list before indexing. An index out of range yields ""
            // instead of throwing, and the mode, product-loading and delivery-mode selections
            // fall back to Normal, Once and LowestCost. A selectedTabIndex other than 0 or 1
            // leaves only the tab row visible, because this when has no else branch.
            0 -> StoreSettingsScreen(
                Modifier,
                if (item.displayedDeliveryMethodIndex in item.deliveryMethods.indices) item.deliveryMethods[item.displayedDeliveryMethodIndex].name else "",
                remember(onEvent) { { onEvent(UiEvent.PickerEvent.ClickPickerClose) } },
                item.currency,
                item.displayedDefaultDeliveryFee,
                remember(onEvent) { { onEvent(UiEvent.AmountEvent.AmountClear) } },
                item.displayedMinDeliveryAmount,
                remember(onEvent) { { onEvent(UiEvent.AmountKeypadEvent.AmountKeypadClear) } },
                if (item.displayedOrderReceivingModeIndex in item.orderReceivingModeList.indices) item.orderReceivingModeList[item.displayedOrderReceivingModeIndex].mode else OrderReceivingMode.Normal,
                remember(onEvent) { { onEvent(UiEvent.PickerEvent2.PickerClose2) } },
                item.displayedMaxDeliveryDistance,
                remember(onEvent) { { onEvent(UiEvent.ValueEvent.ValueClear) } },
                item.displayedMerchantId,
                remember(onEvent) { { onEvent(UiEvent.ValueEvent2.ValueClear2) } },
                remember(onEvent) { { onEvent(UiEvent.ValueEvent2.ValueReset2) } },
                item.displayedStoreNumber,
                remember(onEvent) { { onEvent(UiEvent.ValueEvent3.ValueClear3) } },
                remember(onEvent) { { onEvent(UiEvent.ValueEvent3.ValueReset3) } },
                item.displayedStoreCoordinates,
                remember(onEvent) { { onEvent(UiEvent.ValueEvent4.ValueClear4) } },
                remember(onEvent) { { onEvent(UiEvent.ValueEvent4.ValueReset4) } },
                item.isDiyDecorationChecked,
                remember(onEvent) { { it: Boolean -> onEvent(UiEvent.DiyDecorationCheckedChange(it)) } },
                item.isPromptForMemberRegistrationChecked,
                remember(onEvent) { { it: Boolean -> onEvent(UiEvent.PromptForMemberRegistrationCheckedChange(it)) } },
                item.isChangingTablesChecked,
                remember(onEvent) { { it: Boolean -> onEvent(UiEvent.ChangingTablesCheckedChange(it)) } },
                item.isBalancePaymentPriorityChecked,
                remember(onEvent) { { it: Boolean -> onEvent(UiEvent.BalancePaymentPriorityCheckedChange(it)) } },
                item.isDiyShoppingCartChecked,
                remember(onEvent) { { it: Boolean -> onEvent(UiEvent.DiyShoppingCartCheckedCheckedChange(it)) } },
                if (item.displayedProductLoadingModeIndex in item.productLoadingModeList.indices) item.productLoadingModeList[item.displayedProductLoadingModeIndex] else ProductLoadingMode.Once,
                remember(onEvent) { { onEvent(UiEvent.ClickPickerEvent.ClickPickerClose5) } },
                item.displayedOrderingTags,
                remember(onEvent) { { onEvent(UiEvent.ValueEvent6.ValueClear6) } },
                item.displayedDinningWay,
                remember(onEvent) { { onEvent(UiEvent.ValueEvent7.ValueClear7) } },
                item.displayedSeatType,
                remember(onEvent) { { onEvent(UiEvent.ValueEvent8.ValueClear8) } },
                item.displayedSeatManagement,
                remember(onEvent) { { onEvent(UiEvent.ValueEvent9.ValueClear9) } },
                item.displayedDurationToCancelUnpaidOrders,
                remember(onEvent) { { onEvent(UiEvent.ValueEvent10.ValueClear10) } },
                item.isAutoDispatchChecked,
                remember(onEvent) { { it: Boolean -> onEvent(UiEvent.AutoDispatchCheckedChange(it)) } },
                item.displayedBufferTimeInMinutes,
                remember(onEvent) { { onEvent(UiEvent.ValueEvent11.ValueClear11) } },
                if (item.displayedDeliveryModeIndex in item.deliveryModes.indices) item.deliveryModes[item.displayedDeliveryModeIndex] else AutoDispatchMode.LowestCost,
                remember(onEvent) { { onEvent(UiEvent.ClickCourierEvent.ClickCourierClose) } }
            )
            // Shares item.currency with tab 0. pickBackgroundImage is passed separately from
            // the background image URL, so the image stays shown while the picker opens and closes.
            1 -> OfferSettingsContent(
                Modifier,
                item.isOfferDineInChecked,
                remember(onEvent) { { it: Boolean -> onEvent(UiEvent.OfferDineInCheckedChange(it)) } },
                item.isOfferTakeAwayChecked,
                remember(onEvent) { { it: Boolean -> onEvent(UiEvent.OfferTakeAwayCheckedChange(it)) } },
                item.isNumberOfDinnersChecked,
                remember(onEvent) { { it: Boolean -> onEvent(UiEvent.NumberOfDinnersCheckedChange(it)) } },
                item.isNumberOfDinnersDurationChecked,
                remember(onEvent) { { it: Boolean -> onEvent(UiEvent.NumberOfDinnersDurationCheckedChange(it)) } },
                item.displayedTablewareFee,
                remember(onEvent) { { onEvent(UiEvent.ValueEvent13.ValueClear13) } },
                item.currency,
                item.displayedNumberOfDinnersDurationInMinutes,
                remember(onEvent) { { onEvent(UiEvent.ValueEvent14.ValueClear14) } },
                item.backgroundImageUri,
                item.pickBackgroundImage,
                remember(onEvent) { { onEvent(UiEvent.ResultEvent.ResultClear) } },
                remember(onEvent) { { onEvent(UiEvent.ResultEvent.ResultCancel) } },
                remember(onEvent) { { uri: Uri? -> onEvent(UiEvent.ResultEvent.Result(uri)) } },
                remember(onEvent) { { onEvent(UiEvent.ResultEvent.ResultSubmit) } }
            )
        }
    }
}
