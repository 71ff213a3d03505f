/*
 * Composable content lambda for the scaffold body: when invoked, it either skips or emits a column
 * layout node, then renders the variable groups from state followed by the mode buttons. Every tap
 * reaches the single onAction handler through small wrapper objects (IntPairHandler,
 * FifthActionLambda, SixthActionLambda, SeventhActionLambda). Each wrapper is cached in the
 * composer's remembered slots and rebuilt only when onAction changes. The start and end group
 * calls must stay balanced and in the same order on every pass, because remembered values are
 * looked up by position.
 */
package app.di2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.q1_2
import app.printer.template.ModeButtons
import app.printer.template.VariableGroupsContent
import app.templatevariables.EditAction
import app.templatevariables.TemplateVariablesUiState
import reorder.ReorderableListState

// Scaffold body: a column holding the variable groups list and the bottom mode buttons.
class ScaffoldContent(
    val state: TemplateVariablesUiState,
    val reorderState: ReorderableListState,
    val onAction: (EditAction) -> Unit,
    val flags: Int
) : (w0.l_2, Composer, Int) -> Unit {
    override fun invoke(scaffoldPadding: w0.l_2, composer: Composer, changed: Int) {
        // Skips the whole body, keeping the previous output, only when the changed bits masked
        // with 81 equal exactly 16 and the composer reports that it may skip; any other pattern
        // recomposes.
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val paddingMod = w0.k1_2.f(Modifier)
            // Opens the groups for a top-aligned, start-aligned column; density, layout direction
            // and view configuration are read from composition locals and written into the new or
            // reused node below.
            composer.startReplaceableGroup(-483455358)
            val measurePolicy = w0.r_2.a(Arrangement.Top, Alignment.Start, composer)
            composer.startReplaceableGroup(-1323940314)
            val density = composer.consume(q1_2.e_4)
            val layoutDirection = composer.consume(q1_2.k_3)
            val viewConfiguration = composer.consume(q1_2.p_3)
            val nodeFactory = o2.e_2.a_2.b_10
            val materializer = m2.t_2.a(paddingMod)
            if (composer.applier !is Applier<*>) {
                n7.a_2.R()
            }
            composer.startReusableNode()
            // On first insertion a fresh layout node is created from nodeFactory; on later passes
            // the existing node is reused in place.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            c3.i_2.K(composer, measurePolicy, o2.e_2.a_2.e_4)
            c3.i_2.K(composer, density, o2.e_2.a_2.d_4)
            c3.i_2.K(composer, layoutDirection, o2.e_2.a_2.f)
            androidx.fragment.app.y_2.g(
                0,
                materializer,
                androidx.appcompat.widget.d_2.c(composer, viewConfiguration, o2.e_2.a_2.g, composer),
                composer,
                2058660585,
                -1163856341
            )
            composer.startReplaceableGroup(739063087)
            val variableGroups = state.reorderableGroups
            val isReorderable = state.isReorderable
            val boxMod = w0.t_2.a(w0.k1_2.g(Modifier))
            // A new IntPairHandler is built only when onAction differs from the last pass or
            // nothing is stored yet, so the list receives the same callback object across
            // recompositions.
            composer.startReplaceableGroup(1157296644)
            val itemClickChanged = composer.changed(onAction)
            var itemClickValue = composer.rememberedValue()
            if (itemClickChanged || itemClickValue === Composer.Empty) {
                itemClickValue = IntPairHandler(onAction)
                composer.updateRememberedValue(itemClickValue)
            }
            composer.endReplaceableGroup()
            val interactionAction = itemClickValue as (Int, Int) -> Unit
            // The flags argument shifts flags three bits up, keeps bits 7 to 9 (mask 896) and sets
            // 8; for example, flags 16 gives 128, 128 and 896 stays 128, and or 8 makes 136.
            VariableGroupsContent.show(
                variableGroups,
                isReorderable,
                reorderState,
                boxMod,
                interactionAction,
                composer,
                ((flags shl 3) and 896) or 8,
                0
            )
            val editActionButtons = state.bottomButtonsMode
            // The reset, add-group and cancel callbacks are remembered the same way and in this
            // fixed order, which the positional slots depend on.
            composer.startReplaceableGroup(1157296644)
            val resetChanged = composer.changed(onAction)
            var resetValue = composer.rememberedValue()
            if (resetChanged || resetValue === Composer.Empty) {
                resetValue = FifthActionLambda(onAction)
                composer.updateRememberedValue(resetValue)
            }
            composer.endReplaceableGroup()
            val topLevelEditAction = resetValue as () -> Unit
            composer.startReplaceableGroup(1157296644)
            val addGroupChanged = composer.changed(onAction)
            var addGroupValue = composer.rememberedValue()
            if (addGroupChanged || addGroupValue === Composer.Empty) {
                addGroupValue = SixthActionLambda(onAction)
                composer.updateRememberedValue(addGroupValue)
            }
            composer.endReplaceableGroup()
            val nestedInteractionAction = addGroupValue as () -> Unit
            composer.startReplaceableGroup(1157296644)
            val cancelChanged = composer.changed(onAction)
            var cancelValue = composer.rememberedValue()
            if (cancelChanged || cancelValue === Composer.Empty) {
                cancelValue = SeventhActionLambda(onAction)
                composer.updateRememberedValue(cancelValue)
            }
            composer.endReplaceableGroup()
            val internalEditAction = cancelValue as () -> Unit
            ModeButtons.PrintTemplateButtons(
                editActionButtons,
                topLevelEditAction,
                nestedInteractionAction,
                internalEditAction,
                composer,
                0
            )
            a3.g_2.i(composer)
        }
    }
}
