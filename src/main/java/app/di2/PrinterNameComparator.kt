/*
 * Orders print template variables by name() using String.compareTo, so the order is case-sensitive
 * and lexicographic.
 */
package app.di2

import com.zaldavan.internal.android.network.models.print.PrintTemplateVariable

object PrinterNameComparator : (PrintTemplateVariable, PrintTemplateVariable) -> Int {
    override fun invoke(v1: PrintTemplateVariable, v2: PrintTemplateVariable): Int {
        return v1.name().compareTo(v2.name())
    }
}
