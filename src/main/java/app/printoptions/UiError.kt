/*
 * Maps each page error to the string resource shown for it.
 */
package app.printoptions

import com.valrerio.otter_merchant.R

/**
 * Each case passes one fixed resource id to this constructor.
 */
sealed class UiError(val messageResId: Int) {
    object UpdateFailed : UiError(R.string.printer_template_update_failed)
    object UnknownError : UiError(R.string.generic_workflow_unknown_error)
}
