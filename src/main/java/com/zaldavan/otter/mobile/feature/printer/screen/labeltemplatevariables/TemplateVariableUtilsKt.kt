/*
 * Provides small helpers for print template variables: building a variable from a definition's
 * defaults, mapping size options to integers, and matching or locating variables by fixed names.
 * It also turns a group order list into a description-to-position map used for sorting.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.labeltemplatevariables

import com.zaldavan.internal.android.network.models.print.ImmutablePrintTemplateVariable
import com.zaldavan.internal.android.network.models.print.PrintSizeOption
import com.zaldavan.internal.android.network.models.print.PrintTemplateVariable
import com.zaldavan.internal.android.network.models.print.PrintTemplateVariableDefinition
import com.zaldavan.internal.android.network.models.print.PrintTemplateVariableValue

/**
 * The new variable is named after the definition's hint, and its value copies the boolean,
 * size-option and string parts of the default value.
 */
internal fun PrintTemplateVariableDefinition.toVariableDefinition() =
    ImmutablePrintTemplateVariable.Builder().apply {
      name(hint())
      value(
          PrintTemplateVariableValue.PrintTemplateVariableValueBuilder()
              .apply {
                booleanValue(defaultValue().booleanValue())
                sizeOptionValue(defaultValue().sizeOptionValue())
                stringValue(defaultValue().stringValue())
              }
              .build())
    }.build()

// Maps by declaration position of the size option; unmapped positions fall back to 1.
internal fun PrintSizeOption.toInt() =
    when (ordinal) {
      // Positions 0 and 5 give null, which becomes 1 through the elvis. For example, ordinal 2
      // gives 0, and ordinals above 5 throw.
      0,
      5 -> null
      1,
      2 -> 0
      3,
      4 -> 1
      else -> throw NoWhenBranchMatchedException()
    } ?: 1

internal fun PrintTemplateVariable.isStoreCommentVariable() = name() == "storeComment"

internal fun PrintTemplateVariable.isShowStoreCommentVariable() =
    name() == "showStoreComment"

/**
 * A duplicate description keeps its later position; for example, [X, Y, X] gives {X: 2, Y: 1}.
 */
internal fun List<VariableGroupOrder>.indexGroupsByDescription(): HashMap<String, Int> {
  val groupIndicesByDescription = hashMapOf<String, Int>()
  forEachIndexed { index, group -> groupIndicesByDescription[group.description] = index }
  return groupIndicesByDescription
}

/**
 * Returns -1 when no variable has this name, a case combineGroups checks for.
 */
internal fun List<PrintTemplateVariable>.indexOfDisplayLayout() =
    indexOfFirst { it.name() == "tsplDisplayLayout" }
