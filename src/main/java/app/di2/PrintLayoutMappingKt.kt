/*
 * Converts print-template variables and definitions into the forms the editor uses, and logs saved
 * variables to analytics. Variables are recognised by exact name() matches, size options map to
 * and from slider positions 0 to 3, and definitions become immutable variables that hold their
 * default values.
 */
package app.di2

import app.analytics.AnalyticsTracker
import com.zaldavan.internal.android.network.models.print.ImmutablePrintTemplateVariable
import com.zaldavan.internal.android.network.models.print.PrintVariableValue
import com.zaldavan.internal.android.network.models.print.PrintSizeOption
import com.zaldavan.internal.android.network.models.print.PrintTemplateVariable
import com.zaldavan.internal.android.network.models.print.PrintTemplateVariableDefinition
import com.zaldavan.internal.android.network.models.print.PrintTemplateVariableValue
import com.zaldavan.otter.mobile.feature.printer.screen.template.variables.model.VariableGroupOrder

/**
 * When a description appears more than once, the later entry overwrites the earlier one, so the
 * last index wins.
 */
fun List<VariableGroupOrder>.groupOrderIndexMap(): HashMap<String, Int> {
    val orderMap: HashMap<String, Int> = HashMap()
    forEachIndexed { index, variableGroupOrder -> orderMap[variableGroupOrder.description] = index }

    return orderMap
}

fun List<PrintTemplateVariable>.indexOfDisplayLayout() = indexOfFirst { i ->  i.name() == "displayLayout"}

/**
 * The explicit boolean wins, and the definition's default is used only when that boolean is null.
 */
fun PrintVariableValue?.resolveShowLogoSetting(definition: PrintTemplateVariableDefinition?): Boolean? {
    return this?.booleanValue() ?: definition?.defaultValue()?.booleanValue()
}

/**
 * UNSPECIFIED and HIDDEN share LARGE's position 2, so toSizeOption turns them back into LARGE.
 */
val PrintSizeOption.index: Int get() = when(this) {
    PrintSizeOption.SIZE_OPTION_UNSPECIFIED, PrintSizeOption.SIZE_OPTION_HIDDEN, PrintSizeOption.SIZE_OPTION_LARGE -> 2
    PrintSizeOption.SIZE_OPTION_SMALL -> 0
    PrintSizeOption.SIZE_OPTION_STANDARD -> 1
    PrintSizeOption.SIZE_OPTION_X_LARGE -> 3
}

/**
 * Positions outside 0..3, such as -1 or 4, give HIDDEN.
 */
fun Int.toSizeOption() = when(this) {
    0 -> PrintSizeOption.SIZE_OPTION_SMALL
    1 -> PrintSizeOption.SIZE_OPTION_STANDARD
    2 -> PrintSizeOption.SIZE_OPTION_LARGE
    3 -> PrintSizeOption.SIZE_OPTION_X_LARGE
    else -> PrintSizeOption.SIZE_OPTION_HIDDEN
}

fun PrintTemplateVariable.isStoreLogo(): Boolean {
    return name() == "storeLogo"
}

fun PrintTemplateVariable.isCustomizationNotes(): Boolean {
    return name() == "customizationNotes"
}

fun PrintTemplateVariable.isShowStoreLogo(): Boolean {
    return name() == "showStoreLogo"
}

/**
 * The new variable takes its name from the definition's hint and copies the boolean, size and
 * string parts of the default value.
 */
fun PrintTemplateVariableDefinition.toPrintLayoutTemplate(): ImmutablePrintTemplateVariable {
    val defaultValue = defaultValue()

    return ImmutablePrintTemplateVariable.Builder()
        .name(hint())
        .value(
            PrintTemplateVariableValue.PrintTemplateVariableValueBuilder()
                .booleanValue(defaultValue.booleanValue())
                .sizeOptionValue(defaultValue.sizeOptionValue())
                .stringValue(defaultValue.stringValue())
                .build()
        ).build()
}

/**
 * Logs one printer_template_saved event for each matching variable. storeLogo, displayLayout and
 * customizationNotes are sent with an empty value, lineSpacingUnit is sent with its string value,
 * and other names are ignored.
 */
fun AnalyticsTracker.trackSavedVariables(variables: ArrayList<PrintTemplateVariable>) {
    variables.forEach { imt ->
        if (imt.isStoreLogo() || imt.name() == "displayLayout" || imt.isCustomizationNotes()) {
            logEvent("printer_template_saved", mapOf(Pair(imt.name(), "")))
        } else if (imt.name() == "lineSpacingUnit") {
            logEvent("printer_template_saved", mapOf(Pair(imt.name(), imt.value()?.stringValue().toString())))
        }
    }
}
