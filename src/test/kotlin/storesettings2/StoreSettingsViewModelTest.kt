package storesettings2

import androidx.lifecycle.SavedStateHandle
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zaldavan.otter.mobile.feature.qrco.storesettings.ui.StoreSettingsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import storeresult.StoreSettingsData
import storeresult.StoreSettingsResult
import storesettings.SettingsAction
import storesettings.SettingsEvent
import storesettings.UiEvent
import java.io.IOException
import java.math.BigDecimal

/**
 * Store settings through the store-settings view model and its repository: the fetched settings show on the
 * screen state; the merchant-id sheet opens, takes text and shows it on confirm, and its apply page
 * opens and closes; the order-receiving picker's choice shows on confirm; the minimum delivery amount
 * takes typed text as a number and keeps it when empty text is confirmed; a fetch that fails with an
 * IOException leaves every setting at its default.
 */
@RunWith(AndroidJUnit4::class)
class StoreSettingsViewModelTest {
    private fun viewModel(fetch: () -> StoreSettingsResult) = StoreSettingsViewModel(
        SavedStateHandle(mapOf("store_id" to "WIP")),
        StoreSettingsRepository(object : StoreSettingsService {
            override suspend fun fetchStoreSettings() = fetch()
        }),
    )

    @Test
    fun fetchedSettingsShowAndSheetsEditThem() {
        val model = viewModel {
            StoreSettingsResult.Success(StoreSettingsData(displayedOrderReceivingMode = 1, isChangingTables = true, dinningWay = "堂食"))
        }
        with(model.state.value) {
            assertEquals(1, displayedOrderReceivingModeIndex)
            assertTrue(isChangingTablesChecked)
            assertEquals("堂食", displayedDinningWay)
        }

        model.on(UiEvent.ValueEvent2.ValueClear2)
        assertEquals(SettingsAction.ActionSix, model.state.value.bottomSheetType)
        assertEquals(SettingsEvent.ReadyEvent, model.state.value.bottomSheetAction)
        model.on(UiEvent.ValueEvent2.ValueChange("M-1001"))
        model.on(UiEvent.ValueEvent2.ValueSubmit2)
        assertEquals("M-1001", model.state.value.displayedMerchantId)
        assertEquals(SettingsEvent.CancelEvent, model.state.value.bottomSheetAction)
        model.on(UiEvent.ValueEvent2.ValueReset2)
        assertEquals("https://www.merchant-portal.example", model.state.value.urlToApplyMerchantId)
        model.on(UiEvent.ValueEvent2.ValueFocus2)
        assertNull(model.state.value.urlToApplyMerchantId)

        model.on(UiEvent.PickerEvent2.PickerClose2)
        model.on(UiEvent.PickerEvent2.ClickPickerItem(0))
        model.on(UiEvent.PickerEvent2.PickerConfirm2)
        assertEquals(0, model.state.value.displayedOrderReceivingModeIndex)
        assertEquals(SettingsAction.ActionFour, model.state.value.bottomSheetType)
    }

    @Test
    fun minDeliveryAmountTakesANumberAndKeepsItOnEmptyText() {
        val model = viewModel { StoreSettingsResult.Success(StoreSettingsData()) }
        model.on(UiEvent.AmountKeypadEvent.AmountChange("5.50"))
        model.on(UiEvent.AmountKeypadEvent.AmountKeypadSubmit)
        assertEquals(BigDecimal("5.50"), model.state.value.displayedMinDeliveryAmount)
        model.on(UiEvent.AmountKeypadEvent.AmountChange(""))
        model.on(UiEvent.AmountKeypadEvent.AmountKeypadSubmit)
        assertEquals(BigDecimal("5.50"), model.state.value.displayedMinDeliveryAmount)
    }

    @Test
    fun failedFetchKeepsDefaults() {
        val model = viewModel { throw IOException("offline") }
        with(model.state.value) {
            assertEquals(0, displayedOrderReceivingModeIndex)
            assertFalse(isChangingTablesChecked)
            assertFalse(isLoading)
        }
    }
}
