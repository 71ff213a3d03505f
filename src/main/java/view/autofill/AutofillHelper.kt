/*
 * Thin forwarding wrappers over the platform ViewStructure and AutofillValue methods, so callers
 * reach autofill getters and setters through one object.
 */
package view.autofill

import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue

internal object AutofillHelper {
  fun getAutofillId(structure: ViewStructure): AutofillId? = structure.autofillId

  fun isDate(value: AutofillValue): Boolean = value.isDate

  fun isList(value: AutofillValue): Boolean = value.isList

  fun isText(value: AutofillValue): Boolean = value.isText

  fun isToggle(value: AutofillValue): Boolean = value.isToggle

  fun setAutofillHints(structure: ViewStructure, hints: Array<String>) {
    structure.setAutofillHints(hints)
  }

  /**
   * Gives the structure a virtual child id under the parent AutofillId.
   */
  fun setAutofillId(structure: ViewStructure, parent: AutofillId, virtualId: Int) {
    structure.setAutofillId(parent, virtualId)
  }

  fun setAutofillType(structure: ViewStructure, type: Int) {
    structure.setAutofillType(type)
  }

  /**
   * The platform throws IllegalStateException for non-text values, so check isText first.
   */
  fun getTextValue(value: AutofillValue): CharSequence = value.textValue
}
