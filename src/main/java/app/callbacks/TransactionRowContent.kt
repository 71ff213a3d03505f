package app.callbacks

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.screens.OfferSettingsContent
import app.screens.SettingsTabRow
import app.storesettings.StoreSettingsScreen
import storesettings.CostStrategy
import storesettings.Frequency
import storesettings.ItemMode
import storesettings.StoreSettingsUiState
import storesettings.UiEvent

/**
 * Holds no state of its own: renders the given StoreSettingsUiState and reports every interaction
 * through onEvent as a fixed UiEvent.
 */
@Composable
fun TransactionRowContent(
    paddingValues: PaddingValues,
    item: StoreSettingsUiState,
    onEvent: (UiEvent) -> Unit
) {
    // The caller's padding is applied to the whole column, so the tab row and the tab content both
    // sit inside it.
    Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
        // Keyed on onEvent, remember hands the tab row the same handler instance across
        // recompositions and builds a new one only when onEvent changes.
        SettingsTabRow(item.selectedTabIndex, onTabSelected = remember(onEvent) { TabSelectEvent(onEvent) })
        // Tab 0 shows the store settings, tab 1 the offer settings; selections out of range fall back to defaults
        when (item.selectedTabIndex) {
            // Arguments are positional, so their order must match the screen's parameter list;
            // swapping two lambdas of the same type still compiles. Each selected index is checked
            // against its own options list before indexing. With three name options, an index of
            // -1 or 3 yields "" instead of throwing, and the mode, frequency and cost selections
            // fall back to Normal, Once and LowestCost. A selectedTabIndex other than 0 or 1
            // leaves only the tab row visible, because this when has no else branch.
            0 -> StoreSettingsScreen(
                Modifier,
                if (item.selectedNameIndex in item.nameOptions.indices) item.nameOptions[item.selectedNameIndex].name else "",
                remember(onEvent) { NameClickEvent(onEvent) },
                item.currency,
                item.firstAmount,
                remember(onEvent) { FirstAmountClickEvent(onEvent) },
                item.secondAmount,
                remember(onEvent) { SecondAmountClickEvent(onEvent) },
                if (item.selectedModeIndex in item.modeOptions.indices) item.modeOptions[item.selectedModeIndex].mode else ItemMode.Normal,
                remember(onEvent) { ModeClickEvent(onEvent) },
                item.rate,
                remember(onEvent) { RateClickEvent(onEvent) },
                item.value2Text,
                remember(onEvent) { PrimaryActionEvent(onEvent) },
                remember(onEvent) { TertiaryActionEvent(onEvent) },
                item.value3Text,
                remember(onEvent) { QuinaryActionEvent(onEvent) },
                remember(onEvent) { Value3ActionEvent(onEvent) },
                item.noteText,
                remember(onEvent) { NoteClickEvent(onEvent) },
                remember(onEvent) { NoteClearEvent(onEvent) },
                item.firstOptionChecked,
                remember(onEvent) { FirstOptionChangeEvent(onEvent) },
                item.secondOptionChecked,
                remember(onEvent) { SecondOptionChangeEvent(onEvent) },
                item.thirdOptionChecked,
                remember(onEvent) { ThirdOptionChangeEvent(onEvent) },
                item.fourthOptionChecked,
                remember(onEvent) { FourthOptionChangeEvent(onEvent) },
                item.diyShoppingCartChecked,
                remember(onEvent) { FlagValueEvent(onEvent) },
                if (item.selectedFrequencyIndex in item.frequencyOptions.indices) item.frequencyOptions[item.selectedFrequencyIndex] else Frequency.Once,
                remember(onEvent) { QuaternaryActionEvent(onEvent) },
                item.value6Text,
                remember(onEvent) { ResetActionEvent(onEvent) },
                item.firstDetailText,
                remember(onEvent) { FirstDetailClickEvent(onEvent) },
                item.secondDetailText,
                remember(onEvent) { SecondDetailClickEvent(onEvent) },
                item.thirdDetailText,
                remember(onEvent) { ThirdDetailClickEvent(onEvent) },
                item.firstCount,
                remember(onEvent) { FirstCountClickEvent(onEvent) },
                item.switchChecked,
                remember(onEvent) { SwitchChangeEvent(onEvent) },
                item.secondCount,
                remember(onEvent) { SecondCountClickEvent(onEvent) },
                if (item.selectedCostIndex in item.costOptions.indices) item.costOptions[item.selectedCostIndex] else CostStrategy.LowestCost,
                remember(onEvent) { CostClickEvent(onEvent) }
            )
            // Shares item.currency with tab 0. offerTextEnabled is passed separately from
            // offerText, so the text stays visible while its enabled state changes.
            1 -> OfferSettingsContent(
                Modifier,
                item.offerFirstChecked,
                remember(onEvent) { OfferFirstChangeEvent(onEvent) },
                item.offerSecondChecked,
                remember(onEvent) { OfferSecondChangeEvent(onEvent) },
                item.offerThirdChecked,
                remember(onEvent) { OfferThirdChangeEvent(onEvent) },
                item.offerFourthChecked,
                remember(onEvent) { OfferFourthChangeEvent(onEvent) },
                item.offerAmount,
                remember(onEvent) { OfferAmountClickEvent(onEvent) },
                item.currency,
                item.offerCount,
                remember(onEvent) { OfferCountClickEvent(onEvent) },
                item.offerText,
                item.offerTextEnabled,
                remember(onEvent) { OfferTextClickEvent(onEvent) },
                remember(onEvent) { OfferActionEvent(onEvent) },
                remember(onEvent) { OfferChangeEvent(onEvent) },
                remember(onEvent) { OfferDoneEvent(onEvent) }
            )
        }
    }
}
