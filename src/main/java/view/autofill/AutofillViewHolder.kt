/*
 * Pairs a view with a CssBelnoVel, looks up the AutofillManager from the view's context, and calls
 * ViewHelper.setup on the view when constructed.
 */
package view.autofill

import android.view.View
import android.view.autofill.AutofillManager
import cn.jpush.android.helper.ViewHelper

internal class AutofillViewHolder(
  val view: View,
  val autofillTree: CssBelnoVel
) : CourierArrivalInfo {
  /**
   * Construction fails with IllegalStateException when no AutofillManager is available.
   */
  val autofillManager: AutofillManager = view.context
      .getSystemService(AutofillManager::class.java)
      ?: error("Autofill service could not be located.")

  init {
    ViewHelper.setup(view)
  }
}
