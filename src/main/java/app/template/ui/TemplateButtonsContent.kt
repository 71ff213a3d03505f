/*
 * Composes a full-width column, padded by Dimens.horizontalPadding, that holds a row followed by a
 * divider in ColorPalette.SuccessColor. The row spreads its children with SpaceBetween and centres
 * them vertically: a caption-styled label from ToggleButtonLabel, then the button from
 * showActionButton wired to enabled and onClick. Each layout follows the same order: measure
 * policy, then composition locals, then a created or reused node, then node property writes.
 */
package app.template.ui

import androidx.appcompat.widget.d_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material.Divider
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.fragment.app.y_2
import app.sheet.showActionButton
import dimens.Dimens
import groups.GroupHelpers
import helpers.ComposeHelpers
import kotlin.jvm.internal.Lambda
import nodes.NodeHelpers
import theme.AppTypography
import theme.ColorPalette

class TemplateButtonsContent(
    private val stepIndex: Int,
    private val onClick: () -> Unit,
    private val content: @Composable () -> Unit,
    private val enabled: Boolean,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Column with horizontal padding holding the row and a divider
            val columnModifier = ComposeHelpers.padding(Modifier.fillMaxWidth(), Dimens.horizontalPadding, 0f, 2)
            composer.startReplaceableGroup(-483455358)
            // The measure policy is resolved before the node so it can be written to the node as
            // soon as the node is created or reused.
            val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
            composer.startReplaceableGroup(-1323940314)
            // These composition locals are read here and stored on the node below, so the column
            // follows the current density, layout direction and view configuration.
            val density = composer.consume(LocalDensity)
            val layoutDirection = composer.consume(LocalLayoutDirection)
            val viewConfiguration = composer.consume(LocalViewConfiguration)
            val factory = ComposeUiNode.Constructor
            val columnContent = materializerOf(columnModifier)
            // If the composer's applier is not an Applier, invalidApplier is called before any
            // node is emitted.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On the first composition a new node is built from the shared factory; on later
            // passes the existing node is used.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // Reuse is disabled only for the column node; the row below does not call
            // disableReusing.
            composer.disableReusing()
            ComposeHelpers.updateNode(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
            ComposeHelpers.updateNode(composer, density, ComposeUiNode.SetDensity)
            ComposeHelpers.updateNode(composer, layoutDirection, ComposeUiNode.SetLayoutDirection)
            y_2.g(
                0,
                columnContent,
                d_2.c(composer, viewConfiguration, ComposeUiNode.SetViewConfiguration, composer),
                composer,
                2058660585,
                -1163856341
            )
            composer.startReplaceableGroup(-962024214)
            // Row: label at the start, toggle at the end
            val rowModifier = ComposeHelpers.padding(Modifier.fillMaxWidth(), 0f, Dimens.verticalPadding, 1)
            composer.startReplaceableGroup(693286680)
            val rowPolicy = rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, composer)
            composer.startReplaceableGroup(-1323940314)
            val rowDensity = composer.consume(LocalDensity)
            val rowLayoutDirection = composer.consume(LocalLayoutDirection)
            val rowViewConfiguration = composer.consume(LocalViewConfiguration)
            val rowContent = materializerOf(rowModifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // All four row properties are written in one NodeHelpers.updateAll call, in the same
            // order the column writes them one by one.
            y_2.g(
                0,
                rowContent,
                NodeHelpers.updateAll(
                    composer, composer, rowPolicy, ComposeUiNode.SetMeasurePolicy,
                    composer, rowDensity, ComposeUiNode.SetDensity,
                    composer, rowLayoutDirection, ComposeUiNode.SetLayoutDirection,
                    composer, rowViewConfiguration, ComposeUiNode.SetViewConfiguration, composer
                ),
                composer,
                2058660585,
                -678309503
            )
            composer.startReplaceableGroup(91076686)
            // ToggleButtonLabel receives stepIndex and content and draws inside the caption text
            // style provided here.
            ProvideTextStyle(
                AppTypography.captionStyle,
                composableLambda(composer, 1396831679, true, ToggleButtonLabel(stepIndex, content)),
                composer,
                48
            )
            // Only the bits of stepIndex under 0xE and 0x70 are passed as changed flags; for
            // example stepIndex 0xFF gives 0x0E or 0x70 = 0x7E.
            showActionButton(enabled, onClick, null, false, null, null, composer, (stepIndex and 0xE) or (stepIndex and 0x70), 60)
            GroupHelpers.endLayout(composer)
            // The divider sits between the two endLayout calls, after the row's label and button.
            Divider(null, ColorPalette.SuccessColor, 0f, 0f, composer, 0, 13)
            GroupHelpers.endLayout(composer)
        }
    }
}
