/*
 * Groups a view with its AutofillManager and AutofillId; equality and hashing use all three.
 */
package view.autofill

import android.view.View
import android.view.autofill.AutofillId
import android.view.autofill.AutofillManager

internal data class AutofillKey(
  val view: View,
  val autofillManager: AutofillManager,
  val autofillId: AutofillId
)
