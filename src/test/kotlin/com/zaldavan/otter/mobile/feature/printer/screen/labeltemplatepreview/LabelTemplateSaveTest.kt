package com.zaldavan.otter.mobile.feature.printer.screen.labeltemplatepreview

import analytics.CompositeAnalytics
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.analytics.AnalyticsTracker
import app.labeltemplate2.TemplateVariablesSource
import app.templatepreview.state.TemplatePreviewEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper
import results.PreviewSuccess
import results.UpdateLayoutFailure
import results.UpdateLayoutResult

/**
 * Confirming the label template on the preview screen saves the layout through the template
 * editor; a saved layout tells the printer home that the template changed, a failed save shows the
 * code's own message and leaves the template as it was.
 */
@RunWith(AndroidJUnit4::class)
class LabelTemplateSaveTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** The template editor's side of the preview screen (the label variables screen in the app). */
    private class Editor(private val result: UpdateLayoutResult) : TemplateVariablesSource {
        var saves = 0
        override suspend fun fetchTemplate(): UpdateLayoutResult = result.also { saves++ }
        override suspend fun fetchCustomization(): PreviewSuccess = error("not used")
        override fun getLocale(): String = "zh-CN"
    }

    private fun save(editor: Editor): TemplatePreviewViewModel = TemplatePreviewViewModel().apply {
        templateInteraction = editor
        analytics = AnalyticsTracker(CompositeAnalytics(emptyList()), true)
        handleAction(TemplatePreviewEvent.SelectionEvent.SelectionDismissed)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aSavedTemplateIsAnnouncedAndAFailedSaveShowsTheUpdateFailedMessage() {
        val editor = Editor(UpdateLayoutResult.UpdateLayoutSuccess)
        val saved = save(editor).uiState.value
        assertEquals(1, editor.saves)
        assertEquals(true, saved.notifyTemplateChanged)
        assertNull(saved.pageError)

        val failed = save(Editor(UpdateLayoutFailure(RuntimeException("offline")))).uiState.value
        assertFalse(failed.notifyTemplateChanged)
        assertEquals("模板更新失败", context.getString(failed.pageError!!.messageResId))
    }
}
