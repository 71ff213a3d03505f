/*
 * A fixed set of error messages. Each is a singleton that holds only an Android string resource
 * id, which is looked up as text when it is displayed.
 */
package app.templatepreview.state

import androidx.annotation.StringRes
import com.valrerio.otter_merchant.R

sealed class UiMessage(
    @StringRes val messageResId: Int
) {
    object UnknownErrorMessage : UiMessage(messageResId = R.string.generic_workflow_unknown_error)
    object TemplateUpdateFailed : UiMessage(messageResId = R.string.printer_template_update_failed)
}
