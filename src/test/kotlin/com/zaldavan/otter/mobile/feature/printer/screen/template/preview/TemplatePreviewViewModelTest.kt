/*
 * Builds the customised template preview view model for a given template id and waits until it
 * stops loading, then checks the rendered image, the bottom buttons mode and the preview request
 * count. preview() takes Gson and the organization repository from the shared app component and
 * wires Gson, Retrofit with the signed-in HTTP client, the UnifiedApiClient and DalneVo into the
 * view model. Arguments come through SavedStateHandle under the keys the view model reads.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.template.preview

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
import app.template.state.TemplateSaveMode
import backend.Backend
import backend.Templates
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
 * The preview screen of a customised ticket template renders the variables it was handed as
 * the service's page and offers going back to customise (the failed render and the save on
 * leaving: start/TemplatePreviewFromStartTest).
 */
@RunWith(AndroidJUnit4::class)
class TemplatePreviewViewModelTest {
    private val backend = Backend().start()
    /**
     * One component per test instance supplies both the Gson and the organization repository
     * handed to the view model.
     */
    private val component = OtterAppComponent(ContextHolder(ApplicationProvider.getApplicationContext()))

    @After
    fun close() = backend.close()

    private fun preview(templateId: String): TemplatePreviewViewModel {
        val http = signedInHttp(backend)
        val gson = component.gsonProvider.get()
        val retrofit = Retrofit.Builder().baseUrl(backend.baseUrl).client(http)
            .addConverterFactory(GsonConverterFactory.create(gson)).build()
        val client = UnifiedApiClient(RestClientDelegate(retrofit), signedInClient(backend))
        // queue_ids and store_ids are passed as arrays, not single strings; variables_json_string
        // is left empty.
        val viewModel = TemplatePreviewViewModel(
            SavedStateHandle(mapOf(
                "queue_ids" to arrayOf("queue-1"),
                "preview_template_id" to templateId,
                "store_ids" to arrayOf("store-1", "store-2"),
                "variables_json_string" to "",
            )),
            component.organizationRepositoryV2Provider.get(),
            DalneVo(PrileRiaNetworkDataSource(client, "1.0")),
            gson,
        )
        // The do-while runs one looper pass before the first check, then loops while isLoading is
        // true, for at most ten seconds.
        val deadline = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (viewModel.uiState.value.isLoading && System.currentTimeMillis() < deadline)
        return viewModel
    }

    @Test
    fun handedVariablesAreRenderedAsTheServicesPage() {
        val state = preview("tpl-customer-standard").uiState.value
        assertEquals(Templates.PREVIEW_PNG, state.base64PreviewImage)
        assertEquals(null, state.pageError)
        assertEquals(TemplateSaveMode.BACK_TO_CUSTOMIZE_AND_SAVE, state.bottomButtonsMode)
        // Exactly one call reaches /print/preview, so the page is rendered once.
        assertEquals(1, backend.requests("/print/preview").size)
    }
}
