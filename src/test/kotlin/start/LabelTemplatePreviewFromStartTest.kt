package start

import android.app.Application
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import backend.obj
import com.google.gson.JsonParser
import com.valrerio.otter_merchant.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The label template preview from the app's start: the label printer page's template row → the label template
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
        val (activity, nav) = labelTemplatesPage(app, backend)
        pickLabelTemplate(app, activity, nav)
        tapText(activity, app.getString(R.string.printer_label_template_selection_customize))
        runUntil { shownText(activity, "商品信息") != null }
        assertNotNull(shownText(activity, app.getString(R.string.button_reset)))
        // The group's row (one variable) opens the variable's edit sheet (VariableSheet): its title,
        // its display switch's row turned off (the list's row also shows 显示, above the sheet, so
        // the sheet's is the last one), then done.
        tapText(activity, "商品信息")
        val display = app.getString(R.string.printer_template_variable_display)
        runUntil { shownText(activity, "价格") != null && sheetSwitch(activity, display) != null }
        assertEquals(true, sheetSwitch(activity, display)!!.config[SemanticsProperties.ToggleableState] == ToggleableState.On)
        sheetSwitch(activity, display)!!.config[SemanticsActions.OnClick].action!!.invoke()
        runUntil { sheetSwitch(activity, display)?.config?.get(SemanticsProperties.ToggleableState) == ToggleableState.Off }
        tapText(activity, app.getString(R.string.done))
        // The selection screen rendered its previews before; the preview screen renders one more.
        val rendered0 = backend.requests("/print/preview").size
        tapText(activity, app.getString(R.string.button_preview))
        runUntil { backend.requests("/print/preview").size == rendered0 + 1 && shownText(activity, "Preview") != null }
        assertNotNull(shownText(activity, "Preview"))
        val rendered = JsonParser.parseString(backend.requests("/print/preview").last().body).asJsonObject.getAsJsonObject("printLayout")
        assertEquals("TICKET_TYPE_LABEL", rendered["ticketType"].asString)
        val price = rendered.getAsJsonArray("variables").map { it.asJsonObject }.single { it["name"].asString == "showPrice" }
        assertEquals(false, price.getAsJsonObject("value")["booleanValue"].asBoolean)
    }

    /** The toggleable row around the last shown [label] (the edit sheet's, below the list). */
    private fun sheetSwitch(activity: android.app.Activity, label: String): SemanticsNode? {
        fun find(n: SemanticsNode): List<SemanticsNode> =
            (if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true) listOf(n) else emptyList()) + n.children.flatMap(::find)
        val roots = mutableListOf<SemanticsNode>()
        fun walk(v: android.view.View) {
            if (v is ViewRootForTest && v.isAttachedToWindow) roots += v.semanticsOwner.unmergedRootSemanticsNode
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(activity.window.decorView)
        var node: SemanticsNode? = roots.flatMap(::find).lastOrNull()
        while (node != null && node.config.getOrNull(SemanticsProperties.ToggleableState) == null) node = node.parent
        return node
    }
}
