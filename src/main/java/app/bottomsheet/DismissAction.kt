/*
 * Wraps one snackbar's data as a no-argument action that dismisses that snackbar when called.
 */
package app.bottomsheet

import androidx.compose.material.SnackbarData

class DismissAction(
  val data: SnackbarData,
) : () -> Unit {

  override operator fun invoke() {
    data.dismiss()
  }
}
