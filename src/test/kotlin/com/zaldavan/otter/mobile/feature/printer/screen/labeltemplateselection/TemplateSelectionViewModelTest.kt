/*
 * Builds the template selection view model over a seeded backend: selection() adds a second label
 * template and a store-1 label layout pointing at tpl-label-40x30 to the stock templates, then
 * wires Gson, Retrofit and the signed-in clients into DalneVo. settle() pumps the main looper
 * until a caller's condition holds and loading has ended, with a ten-second cap. The test reads
 * the loaded state, then sends NavigateUpAction and settles again to check the layout the backend
 * stored and that a single layout request was made.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.labeltemplateselection

import signin.signedInHttp
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import api.RestClientDelegate
import app.facilities.store.ContextHolder
import app.inject.OtterAppComponent
import app.network.UnifiedApiClient
import app.print.template.DalneVo
import app.template.selection.TemplateSelectionAction
import backend.Backend
import backend.Templates
import backend.obj
import signin.signedInClient
import dalnevo.PrileRiaNetworkDataSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The label template selection lists the label templates, selects the one the store's label
 * layout uses and shows its rendered preview; saving writes the chosen template as the label
 * layout of the store and announces the change (another template picked and saved:
 * start/LabelTemplateFromStartTest).
 */
@RunWith(AndroidJUnit4::class)
class TemplateSelectionViewModelTest {
    private val backend = Backend().start()

    @After
    fun close() = backend.close()

    /**
     * The do-while runs one looper pass before the first check; the loop ends only when done() is
     * true and isLoading is false, or after ten seconds, after which the asserts fail instead of
     * hanging.
     */
    private fun settle(viewModel: TemplateSelectionViewModel, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (!(done() && !viewModel.uiState.value.isLoading) && System.currentTimeMillis() < deadline)
    }

    private fun selection(): TemplateSelectionViewModel {
        backend.withState { state ->
            Templates.templates(state)
            // Only the 60x40 template is inserted here; the 40x30 one the test expects in the list
            // comes from Templates.templates, so the list ends up with two names.
            state.insert("printTemplates", obj("id" to "tpl-label-60x40", "name" to "60x40 标签", "recipientType" to "LABEL",
                "ticketType" to "TICKET_TYPE_LABEL", "variables" to emptyList<Any>()))
            // The store's existing label layout; its ptsTemplateId decides which template starts
            // selected.
            state.insert("printLayouts", obj("id" to "layout-label", "storeId" to "store-1", "ptsTemplateId" to "tpl-label-40x30",
                "ticketType" to "TICKET_TYPE_LABEL", "destinationFormat" to "DESTINATION_FORMAT_TSPL", "locale" to "zh_CN",
                "variables" to emptyList<Any>()))
        }
        val http = signedInHttp(backend)
        val gson = OtterAppComponent(ContextHolder(ApplicationProvider.getApplicationContext())).gsonProvider.get()
        val retrofit = Retrofit.Builder().baseUrl(backend.baseUrl).client(http)
            .addConverterFactory(GsonConverterFactory.create(gson)).build()
        val client = UnifiedApiClient(RestClientDelegate(retrofit), signedInClient(backend))
        // Arguments arrive through SavedStateHandle; storeIds holds the single id store-1 and
        // locale matches the layout's zh_CN.
        val viewModel = TemplateSelectionViewModel(
            SavedStateHandle(mapOf("facilityId" to "facility-1", "storeIds" to "store-1", "locale" to "zh_CN")),
            DalneVo(PrileRiaNetworkDataSource(client, "1.0")),
        )
        // Loading counts as done once a preview image or a page error is present, so a failed
        // render also ends the wait instead of running to the deadline.
        settle(viewModel) { viewModel.uiState.value.base64PreviewImage.isNotEmpty() || viewModel.uiState.value.pageError != null }
        return viewModel
    }

    @Test
    fun storesLabelTemplateIsSelectedPreviewedAndSaved() {
        val viewModel = selection()
        val state = viewModel.uiState.value
        assertEquals(null, state.pageError)
        assertEquals(listOf("40x30 标签", "60x40 标签"), state.templateNames)
        // Index 0 is the 40x30 template, the one the store's layout names, listed before the 60x40
        // one.
        assertEquals(0, state.selectedTemplateNameIndex)
        assertEquals(Templates.PREVIEW_PNG, state.base64PreviewImage)
        // No other template has been chosen, so the save button stays hidden.
        assertEquals(false, state.showSaveButton)

        // Leaving the screen with NavigateUpAction is what triggers the save here, even though the
        // selection was not changed.
        viewModel.onAction(TemplateSelectionAction.NavigateUpAction)
        settle(viewModel) { viewModel.uiState.value.notifyTemplateChanged }
        assertEquals(true, viewModel.uiState.value.notifyTemplateChanged)
        // Reads every store-1 layout as deep copies; a list of exactly one entry shows the save
        // updated the seeded layout instead of adding a second row.
        val saved = backend.withState { s -> s.rows("printLayouts").filter { it["storeId"].asString == "store-1" }.map { it.deepCopy() } }
        assertEquals(listOf("tpl-label-40x30"), saved.map { it["ptsTemplateId"].asString })
        assertEquals(listOf("TICKET_TYPE_LABEL"), saved.map { it["ticketType"].asString })
        // Across loading and saving together, exactly one call reaches /print/layout.
        assertEquals(1, backend.requests("/print/layout").size)
    }
}
