package printvariable

import com.zaldavan.internal.android.network.models.print.ImmutablePrintTemplateVariable
import com.zaldavan.internal.android.network.models.print.PrintSizeOption
import com.zaldavan.internal.android.network.models.print.PrintTemplateVariable
import com.zaldavan.internal.android.network.models.print.PrintTemplateVariableValue

/**
 * A copy of the variable under the same name; each value field not passed keeps its current value
 * (isVisible is the boolean value).
 */
fun PrintTemplateVariable.copyWith(
    isVisible: Boolean? = value?.booleanValue,
    sizeOption: PrintSizeOption? = value?.sizeOptionValue,
    stringValue: String? = value?.stringValue,
): PrintTemplateVariable =
    ImmutablePrintTemplateVariable.Builder()
        .name(name)
        .value(
            PrintTemplateVariableValue.PrintTemplateVariableValueBuilder()
                .booleanValue(isVisible)
                .sizeOptionValue(sizeOption)
                .stringValue(stringValue)
                .build()
        )
        .build()
