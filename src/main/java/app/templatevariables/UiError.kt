/*
 * Pairs each UI error case with an Android string resource ID for its message.
 */
package app.templatevariables

import com.valrerio.otter_merchant.R

sealed class UiError(val messageRes: Int) {
    object TemplateUpdateFailed : UiError(R.string.printer_template_update_failed)
    object UnknownError : UiError(R.string.generic_workflow_unknown_error)
}
