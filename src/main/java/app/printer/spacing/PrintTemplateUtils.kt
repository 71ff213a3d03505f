/*
 * Helpers for print template variables: the allowed line spacing range, a lookup of the
 * lineSpacingUnit variable, and a rebuild into an immutable variable with chosen fields swapped.
 */
package app.printer.spacing

import com.zaldavan.internal.android.network.models.print.PrintSizeOption
import com.zaldavan.internal.android.network.models.print.ImmutablePrintTemplateVariable
import com.zaldavan.internal.android.network.models.print.PrintTemplateVariable
import com.zaldavan.internal.android.network.models.print.PrintTemplateVariableValue

/**
 * Valid range for values printer support
 */
internal val lineSpacingRange = 0..4

/**
 * Gives -1 when no variable has that name.
 */
internal fun List<PrintTemplateVariable>.indexOfLineSpacingUnit(): Int {
  return indexOfFirst { it.name == "lineSpacingUnit" }
}

/**
 * Unset arguments keep the current fields; if value is null, all three start as null.
 */
internal fun PrintTemplateVariable.toTemplateVariable(
  name: String = this.name,
  booleanValue: Boolean? = value?.booleanValue,
  sizeOptionValue: PrintSizeOption? = value?.sizeOptionValue,
  stringValue: String? = value?.stringValue,
): ImmutablePrintTemplateVariable {
  return ImmutablePrintTemplateVariable
    .Builder()
    .name(name)
    .value(
      PrintTemplateVariableValue
        .PrintTemplateVariableValueBuilder()
        .booleanValue(booleanValue)
        .sizeOptionValue(sizeOptionValue)
        .stringValue(stringValue)
        .build(),
    ).build()
}
