package start

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.printoptions.OptionValue
import app.printoptions.TemplateEvent
import backend.Backend
import backend.obj
import com.google.gson.JsonParser
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.feature.printer.screen.labeltemplatevariables.TemplateVariablesViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith

/**
 * G3's preview from the app's start: the label printer page's template row → the label template
 * screen (LabelTemplateFromStartTest) → customise → the variables → preview.
 */
@RunWith(AndroidJUnit4::class)
class LabelTemplatePreviewFromStartTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    /**
     * With the store's label layout on the 50x40 template, customise opens the variables screen of
     * the flow's nested graph (TemplateNavGraphBuilder) with that template's variables and its reset
     * and preview buttons; a variable switched off there, preview opens the label's preview
     * (printer/label/template/preview), rendered by the stand-in from the edited variables.
     */
    @Test
    fun customisedVariablesArePreviewed() {
        backend.withState { state ->
            state.insert("printLayouts", obj("id" to "layout-label-1", "storeId" to "store-1", "ptsTemplateId" to "tpl-label-50x40",
                "ticketType" to "TICKET_TYPE_LABEL", "destinationFormat" to "DESTINATION_FORMAT_TSPL", "locale" to "zh_CN", "variables" to emptyList<Any>()))
        }
        val (activity, _) = pickLabelTemplate(app, backend)
        tapText(activity, app.getString(R.string.printer_label_template_selection_customize))
        runUntil { shownText(activity, "商品信息") != null }
        assertNotNull(shownText(activity, app.getString(R.string.button_reset)))
        // The group's row (one variable) opens the variable's edit; the edit sheet (VariableSheet) is
        // not in the build, so its switch and done are sent as the sheet sends them, to the screen's
        // own view model.
        tapText(activity, "商品信息")
        val variables = variablesViewModel(activity)
        runUntil { variables.uiStateFlow.value.editVariable.title == "价格" }
        variables.handleEvent(TemplateEvent.VariableEvent.VisibilityValueChange(false))
        variables.handleEvent(TemplateEvent.VariableEvent.ClickSlider)
        runUntil { variables.uiStateFlow.value.reorderableGroups[0].variables[0].value == OptionValue.BooleanValue(false) }
        // The selection screen rendered its previews before; the preview screen renders one more.
        val rendered0 = backend.requests("/print/preview").size
        tapText(activity, app.getString(R.string.button_preview))
        runUntil { backend.requests("/print/preview").size == rendered0 + 1 && shownText(activity, "Preview") != null }
        assertNotNull(shownText(activity, "Preview"))
        assertEquals(false, variables.uiStateFlow.value.navigateToPreview)
        val rendered = JsonParser.parseString(backend.requests("/print/preview").last().body).asJsonObject.getAsJsonObject("printLayout")
        assertEquals("TICKET_TYPE_LABEL", rendered["ticketType"].asString)
        val price = rendered.getAsJsonArray("variables").map { it.asJsonObject }.single { it["name"].asString == "showPrice" }
        assertEquals(false, price.getAsJsonObject("value")["booleanValue"].asBoolean)
    }

    /**
     * The label flow's variables view model: its NavHost (in LabelTemplateFragment) keeps it in the
     * nested graph's entry store, which NavControllerViewModel holds for the fragment.
     */
    private fun variablesViewModel(activity: android.app.Activity): TemplateVariablesViewModel {
        val host = (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val fragment = host.childFragmentManager.primaryNavigationFragment!!
        @Suppress("UNCHECKED_CAST")
        val navModel = ViewModelProvider(fragment)[Class.forName("androidx.navigation.NavControllerViewModel") as Class<ViewModel>]
        val stores = navModel.javaClass.getDeclaredField("viewModelStores").apply { isAccessible = true }.get(navModel) as Map<*, *>
        return stores.values.filterIsInstance<ViewModelStore>().firstNotNullOf { store ->
            @Suppress("RestrictedApi")
            store.keys().firstNotNullOfOrNull { store[it] as? TemplateVariablesViewModel }
        }
    }
}
