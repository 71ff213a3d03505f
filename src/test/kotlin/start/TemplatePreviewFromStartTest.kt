package start

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import com.google.gson.JsonParser
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.feature.printer.screen.template.preview.TemplatePreviewFragment
import com.zaldavan.otter.mobile.feature.printer.screen.template.preview.TemplatePreviewViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import printer.home.PrinterHomeToTemplateCustomizeAction

/**
 * From the app's start: the printer home's template action (as in TemplateSelectionFromStartTest,
 * with the printer's queue ids) → the template list → tapping a template opens its preview
 * (template.preview.TemplatePreviewFragment), which takes the stores' saved variables
 * (POST /print/layout/shared) and shows the stand-in's rendered ticket (POST /print/preview); its top bar's
 * "测试打印" prints it on the queue's printer (POST /print/printpreview); "选择" and
 * the confirmation dialog's "是" save the layout for the stores (PUT /print/layout), which the
 * stand-in keeps.
 */
@RunWith(AndroidJUnit4::class)
class TemplatePreviewFromStartTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    /** The Me tab's printer row, the home's template action with the queue's ids, then the template list of three. */
    private fun templateList(): Triple<FragmentActivity, NavController, NavHostFragment> {
        val (activity, nav) = meTab(app, backend)
        runUntil { activity.findViewById<View>(R.id.account_printers)?.isShown == true }
        activity.findViewById<View>(R.id.account_printers).performClick()
        runUntil { nav.currentDestination?.id == R.id.printerHomeFragment }
        val action = PrinterHomeToTemplateCustomizeAction("fac-1", "tpl-kitchen-large", "queue-1", "zh-CN", arrayOf("store-1"), "1.0.0")
        action.arguments["queue_ids"] = arrayOf("queue-1")
        nav.navigate(action)
        runUntil { nav.currentDestination?.id == R.id.templateSelectionFragment }
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        runUntil { (list(host)?.childCount ?: 0) == 3 }
        return Triple(activity, nav, host)
    }

    private fun list(host: NavHostFragment) = host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<RecyclerView>(R.id.list)

    /**
     * A ticket the stand-in fails to render first (POST /print/preview answers 500 once): the preview
     * (TemplatePreviewViewModel.getTicketPreview) shows no image and the code's unknown-error snackbar.
     */
    @Test
    fun aChosenTemplateIsPreviewedAndSavedForTheStores() {
        val (activity, nav, host) = templateList()
        backend.hooks.failNext("/print/preview")
        list(host)!!.getChildAt(0).performClick()
        runUntil { nav.currentDestination?.id == R.id.templatePreviewFragment && host.childFragmentManager.primaryNavigationFragment is TemplatePreviewFragment }
        val failed = ViewModelProvider(host.childFragmentManager.primaryNavigationFragment as TemplatePreviewFragment)[TemplatePreviewViewModel::class.java]
        val message = app.getString(R.string.generic_workflow_unknown_error)
        runUntil { shownText(activity, message) != null }
        assertNotNull(shownText(activity, message))
        assertEquals("", failed.uiState.value.base64PreviewImage)
        activity.onBackPressedDispatcher.onBackPressed()
        runUntil { nav.currentDestination?.id == R.id.templateSelectionFragment && (list(host)?.childCount ?: 0) == 3 }
        val (shared0, rendered0) = backend.requests("/print/layout/shared").size to backend.requests("/print/preview").size

        // The customer template, which is not the queue's current one.
        list(host)!!.getChildAt(0).performClick()
        runUntil { nav.currentDestination?.id == R.id.templatePreviewFragment && host.childFragmentManager.primaryNavigationFragment is TemplatePreviewFragment }
        val preview = host.childFragmentManager.primaryNavigationFragment as TemplatePreviewFragment
        val viewModel = ViewModelProvider(preview)[TemplatePreviewViewModel::class.java]
        runUntil { viewModel.uiState.value.base64PreviewImage.isNotBlank() }
        assertEquals("标准顾客联", viewModel.uiState.value.title)
        assertEquals(shared0 + 1, backend.requests("/print/layout/shared").size)
        assertEquals(rendered0 + 1, backend.requests("/print/preview").size)
        val previewed = JsonParser.parseString(backend.requests("/print/preview").last().body).asJsonObject
        assertEquals("tpl-customer-standard", previewed.getAsJsonObject("printLayout").get("ptsTemplateId").asString)

        // The top bar's test print prints the previewed layout on the queue's printer.
        tapText(activity, "测试打印")
        runUntil { backend.requests("/print/printpreview").isNotEmpty() && !viewModel.uiState.value.isLoading }
        val printed = JsonParser.parseString(backend.requests("/print/printpreview").single().body).asJsonObject
        assertEquals("queue-1", printed.get("queueId").asString)
        assertEquals("tpl-customer-standard", printed.getAsJsonObject("printLayout").get("ptsTemplateId").asString)

        tapText(activity, "选择")
        tapDialogText("是")
        runUntil { backend.requests("/print/layout").any { it.method == "PUT" } }
        runUntil { !viewModel.uiState.value.isLoading }
        val saved = backend.withState { state -> state.rows("printLayouts").filter { it.get("storeId").asString == "store-1" } }
        assertEquals(listOf("tpl-customer-standard"), saved.map { it.get("ptsTemplateId").asString })
        assertTrue(!viewModel.uiState.value.showSelectionConfirmationDialog)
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
