/*
 * Orders print template variables by their names as plain strings, giving lexicographic,
 * case-sensitive order when sorting.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.labeltemplatevariables

import com.zaldavan.internal.android.network.models.print.PrintTemplateVariable

internal object VariableNameComparator : (PrintTemplateVariable, PrintTemplateVariable) -> Int {
    override fun invoke(v1: PrintTemplateVariable, v2: PrintTemplateVariable): Int =
        v1.name().compareTo(v2.name())
}
