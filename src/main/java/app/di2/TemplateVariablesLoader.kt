/*
 * Keeps the template-variables UI state in step with two view-model flows by turning each pair of
 * variable groups and variable values into a fresh TemplateVariablesUiState. load combines the
 * flows and writes each built state into mutableUiState, and BuildVariableGroups does the mapping
 * for one snapshot. Each group becomes a list of rows: two named groups get a single special row,
 * one named group is dropped, and the rest map their boolean and size-option definitions. The
 * groups are then ordered by a display layout parsed with the view model's gson, if one can be
 * found and parsed.
 */
package app.di2

import app.printer.spacing.indexOfLineSpacingUnit
import app.templatevariables.TemplateVariablesUiState
import app.templatevariables.VariableGroupUiState
import app.templatevariables.VariableUiState
import app.templatevariables.VariableValue
import com.zaldavan.internal.android.network.models.print.PrintSizeOption
import com.zaldavan.internal.android.network.models.print.PrintTemplateVariable
import com.zaldavan.internal.android.network.models.print.PrintTemplateVariableDefinition
import com.zaldavan.internal.android.network.models.print.PrintTemplateVariableGroupBase
import com.zaldavan.internal.android.network.models.print.PrintVariableDataType
import com.zaldavan.internal.android.network.models.print.PrintVariableValue
import com.zaldavan.otter.mobile.feature.printer.screen.template.variables.TemplateVariablesViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class TemplateVariablesLoader(private val viewModel: TemplateVariablesViewModel) {

    suspend fun load() {
        // combine emits only after both flows have emitted once, then again on every later
        // emission of either, so the state is rebuilt from the latest pair each time.
        combine(
            viewModel.variableGroupsState,
            viewModel.variablesState,
        ) { groups, definitions ->
            BuildVariableGroups(viewModel, groups, definitions).build()
        }.apply {
            // collect suspends until both flows complete, so load only returns when the flows end
            // or the caller's coroutine is cancelled.
            collect { state ->
                viewModel.mutableUiState.value = state
            }
        }
    }

    private class BuildVariableGroups(
        private val viewModel: TemplateVariablesViewModel,
        private val groups: List<PrintTemplateVariableGroupBase>,
        private val definitions: List<PrintTemplateVariable>,
    ) {

        fun build(): TemplateVariablesUiState {
            val (reorderableGroups, isReorderable) = definitions.computeGroups()
            // Copies the current state, so fields this builder does not set are kept.
            // showEditSpacing is true only for an index from 0 to size-1. For example, an index of
            // 2 in five variables gives true, and -1 gives false.
            return viewModel.mutableUiState.value.copy(
                reorderableGroups = reorderableGroups,
                isReorderable = isReorderable,
                showEditSpacing = definitions.indexOfLineSpacingUnit().takeIf { it >= 0 }?.let { it < definitions.size } ?: false,
            )
        }

        // Returns the groups to show and whether a display layout could be applied to their order.
        private fun List<PrintTemplateVariable>.computeGroups(): Pair<List<VariableGroupUiState>, Boolean> {
            // Maps each variable name to its list position. If a name appears twice, the later
            // index overwrites the earlier one.
            val nameToIndex = HashMap<String, Int>()
            forEachIndexed { index, variable ->
                nameToIndex[variable.name()] = index
            }

            // A group whose branch returns null is left out. A group from the else branch is kept
            // even when none of its definitions produce a row.
            val groupsList = groups.mapNotNull { group ->
                val expectedValue = when (group.description()) {
                    "\u5168\u5c40\u8bbe\u7f6e" -> return@mapNotNull null

                    "\u5546\u5bb6\u81ea\u5b9a\u4e49\u5907\u6ce8" -> {
                        // Shows one row labelled with the customizationNotes definition but
                        // holding the customizationNotesSize variable's value. The group is
                        // dropped if either of these is missing.
                        val description =
                            group.variableDefinitions().firstOrNull { it.hint() == "customizationNotes" }?.description()
                                ?: return@mapNotNull null
                        val customizationNotesSizeVariable =
                            nameToIndex["customizationNotesSize"]?.let { this[it] }
                                ?: return@mapNotNull null
                        // This definition may be absent, in which case sizeOptionOf falls back to
                        // the standard option.
                        val customizationNotesSizeDefinition =
                            group.variableDefinitions().firstOrNull { it.hint() == "customizationNotesSize" }

                        listOf(
                            VariableUiState(
                                description = description,
                                value = customizationNotesSizeDefinition.sizeOptionOf(
                                    value = customizationNotesSizeVariable.value(),
                                ).let(VariableValue::SizeOptionValue),
                                index = nameToIndex["customizationNotesSize"]!!,
                            )
                        )
                    }

                    "\u95e8\u5e97Logo" -> {
                        // Follows the same pattern as the notes group: the label comes from
                        // storeLogo, and the boolean value comes from the showStoreLogo variable.
                        // A null result from resolveShowLogoSetting becomes false.
                        val description =
                            group.variableDefinitions().firstOrNull { it.hint() == "storeLogo" }?.description()
                                ?: return@mapNotNull null
                        val showStoreLogoVariable =
                            nameToIndex["showStoreLogo"]?.let { this[it] }
                                ?: return@mapNotNull null
                        val showStoreLogoDefinition =
                            group.variableDefinitions().firstOrNull { it.hint() == "showStoreLogo" }

                        listOf(
                            VariableUiState(
                                description = description,
                                value = (showStoreLogoVariable.value().resolveShowLogoSetting(
                                    showStoreLogoDefinition,
                                ) ?: false).let(VariableValue::BooleanValue),
                                index = nameToIndex["showStoreLogo"]!!,
                            )
                        )
                    }

                    else -> {
                        // Each definition is matched to a variable by its hint. Definitions with
                        // no matching variable are skipped.
                        group.variableDefinitions().mapNotNull { definition ->
                            val variable =
                                definition.hint().let(nameToIndex::get)?.let { this[it] }
                                    ?: return@mapNotNull null
                            val value =
                                when (definition.dataType() ?: PrintVariableDataType.DATA_TYPE_UNRECOGNIZED) {
                                    PrintVariableDataType.DATA_TYPE_BOOLEAN ->
                                        VariableValue.BooleanValue(
                                            variable.value().resolveShowLogoSetting(
                                                definition,
                                            ) ?: false
                                        )

                                    PrintVariableDataType.DATA_TYPE_SIZE_OPTION ->
                                        definition.sizeOptionOf(variable.value()).let(VariableValue::SizeOptionValue)
                                    // String, image and unrecognized definitions are not shown.
                                    PrintVariableDataType.DATA_TYPE_STRING,
                                    PrintVariableDataType.DATA_TYPE_IMAGE,
                                    PrintVariableDataType.DATA_TYPE_UNRECOGNIZED -> return@mapNotNull null
                                }

                            VariableUiState(
                                description = definition.description(),
                                value = value,
                                index = nameToIndex[definition.hint()]!!,
                            )
                        }
                    }
                }

                VariableGroupUiState(
                    description = group.description(),
                    variables = expectedValue,
                )
            }

            // The display layout comes from the saved variable, else from the global settings default.
            return runCatching {
                // The saved displayLayout variable takes priority. If its index is -1 or its
                // string is null, the default is read from the excluded settings group's
                // displayLayout definition.
                val displayLayout =
                    indexOfDisplayLayout().let { index ->
                        index.takeIf { it != -1 }?.let { this[index] }?.value()?.stringValue()
                    } ?: groups.find {
                        it.description() == "\u5168\u5c40\u8bbe\u7f6e"
                    }?.variableDefinitions()?.find {
                        it.hint() == "displayLayout"
                    }?.defaultValue()?.stringValue()

                // With no layout string the result is null. A parse exception is also turned into
                // null by getOrNull. In both cases the groups keep their incoming order and
                // isReorderable is false.
                displayLayout?.let {
                    viewModel.gson.fromJson(it, VariableGroupOrderListType()).groupOrderIndexMap()
                }
            }.getOrNull()
                .let { groupOrderMap ->
                    val sortedGroups = groupOrderMap?.let { orderMap ->
                        groupsList.toMutableList().apply {
                            // sortWith is stable. For example, with the order map {A:0, B:1} and
                            // the groups C, B, A, the result is A, B, C. Any other unlisted groups
                            // keep their relative order after the listed ones.
                            sortWith(DisplayLayoutComparator(orderMap))
                        }
                    } ?: groupsList
                    // The flag is true whenever a layout map was produced, even if that map
                    // matched none of the groups.
                    sortedGroups to (groupOrderMap != null)
                }
        }

        private companion object {
            /**
             * Takes the variable's own size option first, then the definition's default, then
             * SIZE_OPTION_STANDARD.
             */
            private fun PrintTemplateVariableDefinition?.sizeOptionOf(value: PrintVariableValue?) =
                value?.sizeOptionValue() ?: this?.defaultValue()?.sizeOptionValue() ?: PrintSizeOption.SIZE_OPTION_STANDARD

            // Groups missing from the layout go last.
            class DisplayLayoutComparator(private val indexedOrder: Map<String, Int>) : Comparator<VariableGroupUiState> {
                /**
                 * Unlisted groups rank as Int.MAX_VALUE, so two unlisted groups compare as equal.
                 */
                override fun compare(a: VariableGroupUiState, b: VariableGroupUiState) =
                    (indexedOrder[a.description] ?: Int.MAX_VALUE).compareTo(indexedOrder[b.description] ?: Int.MAX_VALUE)
            }
        }
    }
}
