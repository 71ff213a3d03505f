/*
 * Limits a variable's value to two sealed cases, so a when over VariableValue can be exhaustive
 * without else.
 */
package app.templatevariables

import com.zaldavan.internal.android.network.models.print.PrintSizeOption

sealed interface VariableValue {
    data class BooleanValue(val value: Boolean): VariableValue
    data class SizeOptionValue(val value: PrintSizeOption): VariableValue
}
