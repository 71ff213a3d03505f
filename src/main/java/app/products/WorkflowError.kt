/*
 * Sealed error hierarchy whose cases expose a string resource id for display.
 */
package app.products

import androidx.annotation.StringRes
import androidx.compose.runtime.Stable
import com.valrerio.otter_merchant.R

@Stable
sealed class WorkflowError {
  /**
   * This property is not open, so every case shares this generic message.
   */
  @StringRes val messageResId: Int = R.string.generic_workflow_unknown_error

  data object UnknownError : WorkflowError()
}
