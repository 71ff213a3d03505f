/*
 * Hosts the template selection sheet: it collects the view model's UI state, renders it through
 * renderSheet, and turns three state fields into navigation callbacks. Each field starts a
 * coroutine that first dispatches a fixed action to the model and then calls the matching lambda
 * supplied by the caller.
 */
package app.labeltemplate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import app.template.selection.NavigateToCustomizeParam
import app.template.selection.TemplateSelectionAction as TemplateSelectionUiAction
import app.labeltemplate.LabelTemplateSheet.renderSheet
import com.zaldavan.otter.mobile.feature.printer.screen.labeltemplateselection.TemplateSelectionViewModel

@Composable
fun TemplateSelectionScreen(
    model: TemplateSelectionViewModel = hiltViewModel(),
    navigateUp: () -> Unit,
    notifyTemplateSelectionChanged: () -> Unit,
    navigateToCustomize: (NavigateToCustomizeParam) -> Unit,
)
{
    // collectAsState recomposes this function on every new state, which re-runs the three checks
    // below.
    val state by model.uiState.collectAsState()
    renderSheet(state, model::onAction)

    // Each one-shot event is reported back to the model before navigating.
    if (state.navigateUp)
    {
        // Keyed on Unit, the effect runs once while navigateUp stays true. It is cancelled if the
        // flag turns false and starts again if the flag later turns true.
        LaunchedEffect(Unit)
        {
            model.onAction(TemplateSelectionUiAction.SaveAction)

            navigateUp()
        }
    }

    if (state.notifyTemplateChanged)
    {
        LaunchedEffect(Unit)
        {
            model.onAction(TemplateSelectionUiAction.NavigateBackAction)

            notifyTemplateSelectionChanged()
        }
    }

    // A non-null navigateToCustomize both triggers the effect and is passed unchanged to the
    // callback after LoadAction is dispatched.
    state.navigateToCustomize?.let { param ->

        LaunchedEffect(Unit) {

            model.onAction(TemplateSelectionUiAction.LoadAction)

            navigateToCustomize(param)
        }
    }
}
