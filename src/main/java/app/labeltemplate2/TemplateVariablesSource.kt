/*
 * Suspending source of template and customization results, plus a synchronous locale lookup.
 */
package app.labeltemplate2

import results.PreviewSuccess
import results.UpdateLayoutResult

interface TemplateVariablesSource {
    suspend fun fetchTemplate(): UpdateLayoutResult

    suspend fun fetchCustomization(): PreviewSuccess

    fun getLocale(): String
}
