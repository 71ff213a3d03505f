/*
 * Keeps the view model's UI state in step with its variable groups and definitions. Each new pair
 * is turned into group rows, and each row lists the boolean and size-option variables it can edit.
 * The rows are then ordered by a JSON list taken from the display-layout variable, or else from a
 * default in the settings group that is otherwise dropped. Sorting is flagged as enabled only when
 * that list parses.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.labeltemplatevariables

import com.zaldavan.internal.android.network.models.print.PrintSizeOption
import com.zaldavan.internal.android.network.models.print.PrintTemplateVariable
import com.zaldavan.internal.android.network.models.print.PrintTemplateVariableGroupBase
import com.zaldavan.internal.android.network.models.print.PrintVariableDataType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import app.printoptions.OptionValue
import app.printoptions.TemplateVariablesUiState
import uistate.VariableGroupState
import app.printoptions.VariableUiState

/**
 * Recomputes the state whenever either flow emits, once both have emitted, and suspends for as
 * long as the combined flow keeps emitting.
 */
internal suspend fun TemplateVariablesViewModel.reduceUiState() {
  groups
      .combine(definitions) { groups, definitions -> combineGroups(groups, definitions) }
      .collectLatest { uiState.value = it }
}

private fun TemplateVariablesViewModel.combineGroups(
    groups: List<PrintTemplateVariableGroupBase>,
    definitions: List<PrintTemplateVariable>,
): TemplateVariablesUiState {
  // Maps each variable name to its position in definitions; with duplicate names the last position
  // wins.
  val definitionIndexByName = definitions.withIndex().associate { (i, v) -> v.name() to i }

  // Groups with the first description literal go to storeCommentGroup, which may return null.
  // Groups with the second literal are always dropped. mapNotNull removes both kinds of null.
  val variableGroups =
      groups
          .mapNotNull { group ->
            when (group.description()) {
              "\u5546\u5bb6\u5907\u6ce8" -> storeCommentGroup(group, definitionIndexByName, definitions)
              "\u5168\u5c40\u8bbe\u7f6e" -> null
              else -> normalGroup(group, definitionIndexByName, definitions)
            }
          }

  // Any exception while reading or parsing the layout JSON gives null, which leaves the groups
  // unsorted.
  val groupIndicesByDescription =
      runCatching {
            val displayLayoutIndex = definitions.indexOfDisplayLayout()
            // Falls back to the layout default of the global settings group when no variable holds one.
            val displayLayoutValue =
                (if (displayLayoutIndex != -1) {
                  definitions[displayLayoutIndex].value()?.stringValue()
                } else {
                  null
                })
                    ?: groups
                        .firstOrNull { it.description() == "\u5168\u5c40\u8bbe\u7f6e" }
                        ?.variableDefinitions()
                        ?.firstOrNull { it.hint() == "tsplDisplayLayout" }
                        ?.defaultValue()
                        ?.stringValue()

            displayLayoutValue?.let {
              gson
                  .fromJson<List<VariableGroupOrder>>(it, OrderListTypeToken().type)
                  .indexGroupsByDescription()
            }
          }
          .getOrNull()

  // Groups missing from the order sort last with Int.MAX_VALUE, and the stable sort keeps ties in
  // order; for example, order [B, A] turns groups [A, C, B] into [B, A, C].
  val sortedVariableGroupStates =
      groupIndicesByDescription?.let { groupIndicesByDescription ->
        variableGroups.toMutableList().apply {
          sortWith { first, second ->
            (groupIndicesByDescription[first.description] ?: Int.MAX_VALUE)
                .compareTo(groupIndicesByDescription[second.description] ?: Int.MAX_VALUE)
          }
        }
      }

  // sortGroupsEnabled is true whenever an order parsed, even if it matched no group.
  return uiState.value.copy(
      variableGroupStates = sortedVariableGroupStates ?: variableGroups,
      sortGroupsEnabled = sortedVariableGroupStates != null)
}

/**
 * Builds one row per group definition whose hint names a known variable and whose type is boolean
 * or size option. Other definitions are skipped.
 */
private fun normalGroup(
    group: PrintTemplateVariableGroupBase,
    definitionIndexByName: Map<String, Int>,
    definitions: List<PrintTemplateVariable>
): VariableGroupState {
  val variableStates =
      group.variableDefinitions()
          .mapNotNull { definition ->
            val definitionIndex = definitionIndexByName[definition.hint()] ?: return@mapNotNull null
            val variable = definitions[definitionIndex]
            // The value is taken from the variable first, then from the definition default, then
            // from a fixed fallback. A null data type counts as unrecognized and yields no row.
            val value =
                when (definition.dataType() ?: PrintVariableDataType.DATA_TYPE_UNRECOGNIZED) {
                  PrintVariableDataType.DATA_TYPE_BOOLEAN ->
                      OptionValue.BooleanValue(
                          variable.value()?.booleanValue()
                              ?: definition.defaultValue()?.booleanValue()
                              ?: false)
                  PrintVariableDataType.DATA_TYPE_SIZE_OPTION ->
                      OptionValue.SizeOptionValue(
                          variable.value()?.sizeOptionValue()
                              ?: definition.defaultValue()?.sizeOptionValue()
                              ?: PrintSizeOption.SIZE_OPTION_STANDARD)
                  PrintVariableDataType.DATA_TYPE_STRING,
                  PrintVariableDataType.DATA_TYPE_IMAGE,
                  PrintVariableDataType.DATA_TYPE_UNRECOGNIZED -> null
                }

            // index is the variable's position in definitions, not in the group.
            value?.let {
              VariableUiState(
                  description = definition.description(),
                  value = it,
                  index = definitionIndex,
              )
            }
          }

  return VariableGroupState(
      description = group.description(),
      variables = variableStates,
  )
}

/**
 * Returns null, which drops the group, when there is no storeComment definition, when that
 * definition has no description, or when there is no showStoreComment variable. The single row
 * takes its label from storeComment but its value and index from showStoreComment.
 */
private fun storeCommentGroup(
    group: PrintTemplateVariableGroupBase,
    definitionIndexByName: Map<String, Int>,
    definitions: List<PrintTemplateVariable>
): VariableGroupState? {
  val storeComment = group.variableDefinitions().firstOrNull { it.hint() == "storeComment" }
  if (storeComment == null) {
    return null
  }
  val storeCommentDescription = storeComment.description() ?: return null
  val storeCommentDefinitionIndex =
      definitionIndexByName["showStoreComment"] ?: return null
  val showStoreCommentVariable = definitions[storeCommentDefinitionIndex]
  val showStoreCommentDefinition =
      group.variableDefinitions().firstOrNull { it.hint() == "showStoreComment" }
  // The default comes from this group's showStoreComment definition, if any, and otherwise is
  // false.
  val showStoreComment =
      showStoreCommentVariable.value()?.booleanValue()
          ?: showStoreCommentDefinition?.defaultValue()?.booleanValue()
          ?: false
  return VariableGroupState(
      description = group.description(),
      variables =
          listOf(
              VariableUiState(
                  description = storeCommentDescription,
                  value = OptionValue.BooleanValue(showStoreComment),
                  index = storeCommentDefinitionIndex,
              )),
  )
}
