package app.template.ui2

import app.printoptions.VariableGroupUiState

/**
 * Lambda function for determining group key.
 */
object GroupKeySelector {
    /**
     * The index is ignored, so the key is the description alone and descriptions must be unique.
     */
    operator fun invoke(index: Int, item: VariableGroupUiState): String = item.description
}
