package app.template.selection

import androidx.annotation.StringRes
import com.valrerio.otter_merchant.R

/**
 * Each error maps to one string resource. The set is closed, so a when over it needs no else
 * branch.
 */
sealed class TemplateError(
  @StringRes val messageResId: Int,
) {

  object UnknownError : TemplateError(
    R.string.generic_workflow_unknown_error,
  )

  object UpdateFailedError : TemplateError(
    R.string.printer_template_update_failed,
  )

  /** The server refused the load; its message, if any, is kept. */
  data class FailureResponse(val message: String?) : TemplateError(
    R.string.generic_workflow_unknown_error,
  )
}
