package start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.printstate.UiEvent
import app.templatevariables.VariableValue
import backend.Backend
import backend.Templates
import backend.obj
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.feature.printer.screen.template.preview.TemplatePreviewFragment
import com.zaldavan.otter.mobile.feature.printer.screen.template.preview.TemplatePreviewViewModel
import com.zaldavan.otter.mobile.feature.printer.screen.template.spacing.TemplateSpacingFragment
import com.zaldavan.otter.mobile.feature.printer.screen.template.spacing.TemplateSpacingViewModel
import com.zaldavan.otter.mobile.feature.printer.screen.template.variables.TemplateVariablesFragment
import com.zaldavan.otter.mobile.feature.printer.screen.template.variables.TemplateVariablesViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import printer.home.PrinterHomeToTemplateCustomizeAction

/**
 * The template's customise path from the app's start: the printer home's template action → the template list
 * → a template's preview (as in TemplatePreviewFromStartTest) → its "自定义" opens the variables
 * screen (template.variables.TemplateVariablesFragment), which shows the template's variable groups
 * (GET /print/template/{id}) with the previewed variables; tapping a variable opens its edit sheet,
 * whose switch and "完成" turn it off, "调整间距" opens the line spacing screen, whose
 * wider spacing comes back to the variables on "保存", "预览" opens the preview with the edited variables
 * (POST /print/preview renders them), and its "保存并使用" with the dialog's "是" saves them as the
 * stores' layout (PUT /print/layout), which the stand-in keeps.
 */
@RunWith(AndroidJUnit4::class)
class TemplateVariablesFromStartTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    private fun definition(name: String, label: String, type: String, default: Pair<String, Any>) =
        obj("name" to name, "description" to label, "type" to type, "defaultValue" to obj(default))

    @Test
    fun aSwitchedOffVariableIsPreviewedAndSavedForTheStores() {
        backend.withState { state ->
            Templates.templates(state).first { it["id"].asString == "tpl-customer-standard" }.add("dataModel", obj(
                "configVariableGroups" to listOf(
                    obj("name" to "order", "description" to "订单信息", "variableDefinitions" to listOf(
                        definition("showOrderNumber", "订单号", "DATA_TYPE_BOOLEAN", "booleanValue" to true),
                        definition("itemNameSize", "商品名", "DATA_TYPE_SIZE_OPTION", "sizeOptionValue" to "SIZE_OPTION_STANDARD"))),
                    obj("name" to "global", "description" to "全局设置", "variableDefinitions" to listOf(
                        definition("lineSpacingUnit", "行间距", "DATA_TYPE_STRING", "stringValue" to "34"))))))
        }
        val (activity, nav) = meTab(app, backend)
        runUntil { activity.findViewById<View>(R.id.account_printers)?.isShown == true }
        activity.findViewById<View>(R.id.account_printers).performClick()
        runUntil { nav.currentDestination?.id == R.id.printerHomeFragment }
        val action = PrinterHomeToTemplateCustomizeAction("fac-1", "tpl-kitchen-large", "queue-1", "zh-CN", arrayOf("store-1"), "1.0.0")
        action.arguments["queue_ids"] = arrayOf("queue-1")
        nav.navigate(action)
        runUntil { nav.currentDestination?.id == R.id.templateSelectionFragment }
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        fun list() = shown()?.view?.findViewById<RecyclerView>(R.id.list)
        runUntil { (list()?.childCount ?: 0) == 3 }
        list()!!.getChildAt(0).performClick()
        runUntil { shown() is TemplatePreviewFragment }
        val preview = ViewModelProvider(shown() as TemplatePreviewFragment)[TemplatePreviewViewModel::class.java]
        runUntil { preview.uiState.value.base64PreviewImage.isNotBlank() }

        tapText(activity, "自定义")
        runUntil { nav.currentDestination?.id == R.id.templateVariablesFragment && shown() is TemplateVariablesFragment }
        val variables = ViewModelProvider(shown() as TemplateVariablesFragment)[TemplateVariablesViewModel::class.java]
        runUntil { variables.uiState.value.reorderableGroups.isNotEmpty() && shownText(activity, "订单号") != null }
        assertEquals(1, backend.requests("/print/template/tpl-customer-standard").size)
        val group = variables.uiState.value.reorderableGroups.single()
        assertEquals("订单信息", group.description)
        assertEquals(listOf("订单号", "商品名"), group.variables.map { it.description })
        assertEquals(VariableValue.BooleanValue(true), group.variables[0].value)
        assertEquals("标准顾客联", variables.uiState.value.title)

        // The order number's row opens its edit; switched off and done, the variable is off.
        tapText(activity, "订单号")
        runUntil { variables.uiState.value.editVariable.title == "订单号" }
        tapToggle(activity)
        runUntil { !variables.uiState.value.editVariable.visibilityValue }
        tapText(activity, "完成")
        runUntil { variables.uiState.value.reorderableGroups[0].variables[0].value == VariableValue.BooleanValue(false) }

        // "调整间距" opens the line spacing (template.spacing.TemplateSpacingFragment), which renders the
        // variables; one step wider and saved, the variables screen has the new spacing (17 a step).
        tapText(activity, "调整间距")
        runUntil { shown() is TemplateSpacingFragment }
        val spacing = ViewModelProvider(shown() as TemplateSpacingFragment)[TemplateSpacingViewModel::class.java]
        runUntil { spacing.stateFlow.value.base64PreviewImage.isNotBlank() }
        assertEquals(2, spacing.stateFlow.value.sliderValue)
        spacing.onAction(UiEvent.SliderValueChange(3))
        spacing.onAction(UiEvent.Retry)
        tapText(activity, "保存")
        runUntil { shown() is TemplateVariablesFragment && variables.variablesState.value.any { it.name() == "lineSpacingUnit" && it.value()?.stringValue() == "51" } }
        assertEquals("51", variables.variablesState.value.single { it.name() == "lineSpacingUnit" }.value()?.stringValue())

        // Preview renders the edited variables; saving there keeps them as the stores' layout.
        val rendered0 = backend.requests("/print/preview").size
        tapText(activity, "预览")
        runUntil { nav.currentDestination?.id == R.id.templatePreviewFragment && shown() is TemplatePreviewFragment }
        runUntil { backend.requests("/print/preview").size == rendered0 + 1 }
        val rendered = JsonParser.parseString(backend.requests("/print/preview").last().body).asJsonObject
        assertEquals(false, variable(rendered.getAsJsonObject("printLayout"), "showOrderNumber").get("booleanValue").asBoolean)
        tapText(activity, "保存并使用")
        tapDialogText("是")
        runUntil { backend.requests("/print/layout").any { it.method == "PUT" } }
        val saved = backend.withState { state -> state.rows("printLayouts").filter { it.get("storeId").asString == "store-1" }.map { it.deepCopy() } }
        assertEquals(listOf("tpl-customer-standard"), saved.map { it.get("ptsTemplateId").asString })
        assertEquals(false, variable(saved.single(), "showOrderNumber").get("booleanValue").asBoolean)
        assertEquals("51", variable(saved.single(), "lineSpacingUnit").get("stringValue").asString)
    }

    /**
     * The logo: in the printer home's customise graph, the customise screen opened with the action "edit_logo" (as the entry that
     * SetUpFollowup's prepareDeepLinkParameters serves opens it; no caller in the recovered sources
     * passes an action) takes the template, stores and queues from the stores' layout, the customer
     * templates and the facility's queues, and opens the store logo's sheet; its "添加图片" opens the
     * photo picker, whose image (a content Uri) comes back as the logo; "完成" keeps it, and the save
     * banner's button ("退出") saves the layout (PUT /print/layout) and pushes the logo to the queues' printers
     * (POST /print/distributeimagestoprinters), then closes the screen.
     */
    @Test
    fun aPickedLogoIsSavedAndPushedToThePrinters() {
        backend.withState { state ->
            Templates.templates(state).first { it["id"].asString == "tpl-customer-standard" }.add("dataModel", obj(
                "configVariableGroups" to listOf(
                    obj("name" to "logo", "description" to "门店Logo", "variableDefinitions" to listOf(
                        definition("storeLogo", "门店Logo", "DATA_TYPE_IMAGE", "stringValue" to ""),
                        definition("showStoreLogo", "显示Logo", "DATA_TYPE_BOOLEAN", "booleanValue" to false))))))
            state.insert("printLayouts", obj("id" to "layout-1", "storeId" to "store-1", "ptsTemplateId" to "tpl-customer-standard",
                "ticketType" to "TICKET_TYPE_CUSTOMER", "destinationFormat" to "DESTINATION_FORMAT_ESCPOS", "locale" to "zh_CN", "variables" to emptyList<Any>()))
        }
        val picked = Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/1")
        shadowOf(app.contentResolver).registerInputStream(picked, java.util.Base64.getDecoder().decode(Templates.PREVIEW_PNG).inputStream())
        val (activity, nav) = meTab(app, backend)
        runUntil { activity.findViewById<View>(R.id.account_printers)?.isShown == true }
        activity.findViewById<View>(R.id.account_printers).performClick()
        runUntil { nav.currentDestination?.id == R.id.printerHomeFragment }
        nav.navigate(PrinterHomeToTemplateCustomizeAction("fac-1", "tpl-customer-standard", "queue-1", "zh-CN", arrayOf("store-1"), "1.0.0"))
        runUntil { nav.currentDestination?.id == R.id.templateSelectionFragment }
        nav.navigate(R.id.templateVariablesFragment, bundleOf("action" to "edit_logo", "locale" to "", "preview_template_id" to "",
            "template_name" to "", "variables_json_string" to "[]", "store_ids" to arrayOf<String>()))
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        runUntil { host.childFragmentManager.primaryNavigationFragment is TemplateVariablesFragment }
        val variables = ViewModelProvider(host.childFragmentManager.primaryNavigationFragment as TemplateVariablesFragment)[TemplateVariablesViewModel::class.java]
        runUntil { variables.uiState.value.reorderableGroups.isNotEmpty() && shownText(activity, "门店Logo") != null }
        assertEquals("tpl-customer-standard", variables.previewTemplateId)
        assertEquals(listOf("store-1") to listOf("queue-1", "queue-2"), variables.storeIds to variables.queueIds)
        // SetUpFollowup's "edit_logo" opens the logo's sheet only if the groups are built when it looks
        // (TemplateVariablesLoader builds them on its own coroutine); otherwise the logo's row is tapped.
        if (!variables.uiState.value.editVariable.showPickImage) tapText(activity, "门店Logo")
        runUntil { variables.uiState.value.editVariable.showPickImage }

        tapText(activity, "添加图片")
        runUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(picked))
        runUntil { variables.uiState.value.editVariable.base64Image.isNotBlank() }
        val logo = variables.uiState.value.editVariable.base64Image
        tapToggle(activity)
        runUntil { variables.uiState.value.editVariable.visibilityValue }
        tapText(activity, "完成")
        runUntil { variables.variablesState.value.any { it.name() == "storeLogo" && it.value()?.stringValue() == logo } }

        // The save banner's save button (ModeButtons' ConfirmButton: printer_template_exit_confirmation_confirm).
        tapText(activity, "退出")
        runUntil { nav.currentDestination?.id == R.id.templateSelectionFragment && backend.requests("/print/distributeimagestoprinters").isNotEmpty() }
        val saved = backend.withState { state -> state.rows("printLayouts").single { it.get("storeId").asString == "store-1" }.deepCopy() }
        assertEquals(logo, variable(saved, "storeLogo").get("stringValue").asString)
        assertTrue(variable(saved, "showStoreLogo").get("booleanValue").asBoolean)
        val pushed = backend.withState { state -> state.rows("printerImages").map { it.get("printerName").asString to it.get("image").asString } }
        assertEquals(listOf("queue-1" to logo, "queue-2" to logo), pushed)
    }

    /** The value of the variable named [name] in a layout's variables. */
    private fun variable(layout: JsonObject, name: String): JsonObject =
        layout.getAsJsonArray("variables").map { it.asJsonObject }.first { it.get("name").asString == name }.getAsJsonObject("value")

    /** Switches the toggle on the activity's screen (the open edit sheet's visibility switch). */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun tapToggle(activity: android.app.Activity) {
        fun roots(v: View): List<ViewRootForTest> = (if (v is ViewRootForTest && v.isAttachedToWindow) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())
        fun find(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.ToggleableState) != null && n.config.getOrNull(SemanticsActions.OnClick) != null) n
            else n.children.firstNotNullOfOrNull(::find)
        fun shown() = roots(activity.window.decorView).onEach(ViewRootForTest::measureAndLayoutForTest)
            .firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
        runUntil { shown() != null }
        (shown() ?: throw AssertionError("no toggle on screen")).config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Taps the element showing [text] in the open Compose dialog (its own window, which tapText does not search). */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun tapDialogText(text: String) {
        fun roots(v: View): List<ViewRootForTest> = (if (v is ViewRootForTest) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())
        fun find(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) n
            else n.children.firstNotNullOfOrNull(::find)
        fun shown() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { roots(it.window!!.decorView) }
            .onEach(ViewRootForTest::measureAndLayoutForTest).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
        runUntil { shown() != null }
        var node = shown() ?: throw AssertionError("no \"$text\" in a dialog: ${ShadowDialog.getShownDialogs().map { it.javaClass.name }}")
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
