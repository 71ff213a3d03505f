package com.zaldavan.otter.mobile.feature.printer.screen.labeltemplatevariables

import app.print.template.DalneVo
import app.printoptions.OptionValue
import app.printoptions.VariableGroupUiState
import app.printoptions.VariableUiState
import com.google.gson.Gson
import com.zaldavan.internal.android.network.models.print.PrintSizeOption
import com.zaldavan.internal.android.network.models.print.PrintTemplateVariable
import com.zaldavan.internal.android.network.models.print.PrintTemplateVariableGroupBase
import com.zaldavan.internal.android.network.models.print.PrintVariableDataType
import results.GetTicketTemplateResult

/** What the label template variables screen loads: the variables it edits and the groups defining them. */
data class TemplateVariables(
    val variables: List<PrintTemplateVariable>,
    val groups: List<PrintTemplateVariableGroupBase>,
)

/**
 * The groups of the label template named [templateId] and one variable per definition holding its
 * default, as FetchTicketTemplateContinuation builds them when no store layout is read. A failed
 * fetch gives no variables and no groups.
 */
suspend fun DalneVo.getTemplateVariables(templateId: String, locale: String): TemplateVariables {
    val result = getTicketTemplate(templateId)
    if (result !is GetTicketTemplateResult.TicketTemplateSuccess) return TemplateVariables(emptyList(), emptyList())
    val groups = result.response.template.dataModel.groups
    return TemplateVariables(
        groups.flatMap { group -> group.variableDefinitions().map { it.toVariableDefinition() } },
        groups,
    )
}

/**
 * The groups the screen shows for [variables], as ReduceUiStateCoroutine's combineGroups builds
 * them: the store comment group is one switch over showStoreComment, the global settings group is
 * left out, and the groups follow the saved display layout when there is one.
 */
internal fun List<PrintTemplateVariableGroupBase>.toReorderableGroups(
    variables: List<PrintTemplateVariable>
): List<VariableGroupUiState> {
    val indexByName = variables.withIndex().associate { (i, v) -> v.name() to i }
    val groups = mapNotNull { group ->
        when (group.description()) {
            "\u5546\u5bb6\u5907\u6ce8" -> {
                val storeComment = group.variableDefinitions().firstOrNull { it.hint() == "storeComment" }
                val index = indexByName["showStoreComment"]
                if (storeComment?.description() == null || index == null) null
                else VariableGroupUiState(
                    group.description(),
                    listOf(VariableUiState(storeComment.description(), OptionValue.BooleanValue(
                        variables[index].value()?.booleanValue()
                            ?: group.variableDefinitions().firstOrNull { it.hint() == "showStoreComment" }
                                ?.defaultValue()?.booleanValue() ?: false), index)))
            }
            "\u5168\u5c40\u8bbe\u7f6e" -> null
            else -> VariableGroupUiState(group.description(), group.variableDefinitions().mapNotNull { definition ->
                val index = indexByName[definition.hint()] ?: return@mapNotNull null
                val value = variables[index].value()
                when (definition.dataType() ?: PrintVariableDataType.DATA_TYPE_UNRECOGNIZED) {
                    PrintVariableDataType.DATA_TYPE_BOOLEAN -> OptionValue.BooleanValue(
                        value?.booleanValue() ?: definition.defaultValue()?.booleanValue() ?: false)
                    PrintVariableDataType.DATA_TYPE_SIZE_OPTION -> OptionValue.SizeOptionValue(
                        value?.sizeOptionValue() ?: definition.defaultValue()?.sizeOptionValue()
                            ?: PrintSizeOption.SIZE_OPTION_STANDARD)
                    else -> null
                }?.let { VariableUiState(definition.description(), it, index) }
            })
        }
    }
    val order = runCatching {
        val layoutIndex = variables.indexOfDisplayLayout()
        val layout = (if (layoutIndex != -1) variables[layoutIndex].value()?.stringValue() else null)
            ?: firstOrNull { it.description() == "\u5168\u5c40\u8bbe\u7f6e" }?.variableDefinitions()
                ?.firstOrNull { it.hint() == "tsplDisplayLayout" }?.defaultValue()?.stringValue()
        layout?.let { Gson().fromJson<List<VariableGroupOrder>>(it, OrderListTypeToken().type).indexGroupsByDescription() }
    }.getOrNull() ?: return groups
    return groups.sortedBy { order[it.description] ?: Int.MAX_VALUE }
}
