/*
 * Seeds a 60x40 label template whose data model has a "product" group with two variables and a
 * "global" group with one, wires the variables view model to the backend through Gson, Retrofit
 * and DalneVo, and waits until groups appear. It then checks that only the product group is shown,
 * sends the click, visibility and slider events to switch showPrice off, waits for the value to
 * change, sends the save event and reads the store's print layouts back. settle() idles the main
 * looper in twenty-millisecond steps until its condition holds or ten seconds pass.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.labeltemplatevariables

import analytics.CompositeAnalytics
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import api.RestClientDelegate
import app.analytics.AnalyticsTracker
import app.facilities.store.ContextHolder
import app.inject.OtterAppComponent
import app.network.UnifiedApiClient
import app.print.template.DalneVo
import app.printoptions.OptionValue
import app.printoptions.TemplateEvent
import backend.Backend
import backend.Templates
import backend.obj
import dalnevo.PrileRiaNetworkDataSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import signin.signedInClient
import signin.signedInHttp

/**
 * Template variables, the label template's screen: the template's variable groups are shown
 * without the global settings group; a variable switched off and saved is written to the store's
 * label layout, and only the variables that differ from their defaults are sent.
 */
@RunWith(AndroidJUnit4::class)
class LabelTemplateVariablesTest {
    private val backend = Backend().start()

    @After
    fun close() = backend.close()

    /**
     * The do-while gives one looper pass before the first check; unlike the selection test's loop,
     * this one looks only at done() and not at a loading flag.
     */
    private fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (!done() && System.currentTimeMillis() < deadline)
    }

    /**
     * Builds one variable definition; default is a single key and value, such as "booleanValue" to
     * true, wrapped as the defaultValue object, so the key names the value's kind.
     */
    private fun definition(name: String, label: String, type: String, default: Pair<String, Any>) =
        obj("name" to name, "description" to label, "type" to type, "defaultValue" to obj(default))

    @Test
    fun switchedOffVariableIsSavedToTheStoresLabelLayout() {
        backend.withState { state ->
            Templates.templates(state)
            state.insert("printTemplates", obj("id" to "tpl-label-60x40", "name" to "60x40 标签", "recipientType" to "LABEL",
                "ticketType" to "TICKET_TYPE_LABEL", "dataModel" to obj("configVariableGroups" to listOf(
                    obj("name" to "product", "description" to "商品", "variableDefinitions" to listOf(
                        definition("showPrice", "价格", "DATA_TYPE_BOOLEAN", "booleanValue" to true),
                        definition("productNameSize", "商品名", "DATA_TYPE_SIZE_OPTION", "sizeOptionValue" to "SIZE_OPTION_LARGE"))),
                    obj("name" to "global", "description" to "全局设置", "variableDefinitions" to listOf(
                        definition("showBorder", "边框", "DATA_TYPE_BOOLEAN", "booleanValue" to false)))))))
        }
        val gson = OtterAppComponent(ContextHolder(ApplicationProvider.getApplicationContext())).gsonProvider.get()
        val retrofit = Retrofit.Builder().baseUrl(backend.baseUrl).client(signedInHttp(backend))
            .addConverterFactory(GsonConverterFactory.create(gson)).build()
        val client = UnifiedApiClient(RestClientDelegate(retrofit), signedInClient(backend))
        // templateId and storedTemplateId are the same id, and storeIds names store-1, whose
        // layout the save is later read from.
        val viewModel = TemplateVariablesViewModel(
            SavedStateHandle(mapOf("templateId" to "tpl-label-60x40", "storedTemplateId" to "tpl-label-60x40",
                "storeIds" to "store-1", "locale" to "zh_CN")),
            DalneVo(PrileRiaNetworkDataSource(client, "1.0")), gson)
        // analytics is a property set after construction and before the first settle, not a
        // constructor argument.
        viewModel.analytics = AnalyticsTracker(CompositeAnalytics(emptyList()), false)
        settle { viewModel.uiStateFlow.value.reorderableGroups.isNotEmpty() }

        val groups = viewModel.uiStateFlow.value.reorderableGroups
        // Only "商品" is listed: the "global" group, described as "全局设置", is left out of the shown
        // groups.
        assertEquals(listOf("商品"), groups.map { it.description })
        assertEquals(listOf("价格", "商品名"), groups[0].variables.map { it.description })
        // The first variable shows its default, true, before anything is changed.
        assertEquals(OptionValue.BooleanValue(true), groups[0].variables[0].value)

        // ClickVariableItem(0, 0) picks group 0, variable 0, which is showPrice; the visibility
        // change to false and ClickSlider then follow in that order.
        viewModel.handleEvent(TemplateEvent.VariableEvent.ClickVariableItem(0, 0))
        viewModel.handleEvent(TemplateEvent.VariableEvent.VisibilityValueChange(false))
        viewModel.handleEvent(TemplateEvent.VariableEvent.ClickSlider)
        // Waits until the shown value is false, so the save below sends the changed value.
        settle { viewModel.uiStateFlow.value.reorderableGroups[0].variables[0].value == OptionValue.BooleanValue(false) }
        assertEquals(OptionValue.BooleanValue(false), viewModel.uiStateFlow.value.reorderableGroups[0].variables[0].value)

        viewModel.handleEvent(TemplateEvent.CommentEvent.CommentSave)
        // CommentSave is the save event here; the wait ends when notifyTemplateVariablesChanged
        // holds true.
        settle { viewModel.uiStateFlow.value.notifyTemplateVariablesChanged?.value == true }
        val saved = backend.withState { s -> s.rows("printLayouts").filter { it["storeId"].asString == "store-1" }.map { it.deepCopy() } }
        assertEquals(listOf("tpl-label-60x40"), saved.map { it["ptsTemplateId"].asString })
        val variables = saved[0]["variables"].asJsonArray.map { it.asJsonObject }
        // Only showPrice is sent: productNameSize keeps its default, so it does not appear among
        // the saved variables.
        assertEquals(listOf("showPrice"), variables.map { it["name"].asString })
        // The value is stored under booleanValue, the same key the definition used for its
        // default.
        assertEquals(false, variables[0]["value"].asJsonObject["booleanValue"].asBoolean)
    }
}
