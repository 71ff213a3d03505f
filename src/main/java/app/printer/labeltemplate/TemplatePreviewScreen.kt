/*
 * Connects the preview view model to TemplatePreviewContent and loads the preview image. On a
 * composition where the model reports it is not attached, it hands the model its dependencies and
 * starts a coroutine that writes straight into `_uiState`. That coroutine sets isLoading, fetches
 * the customization, stores either the first page image or UnknownErrorMessage, and clears
 * isLoading. The navigateUp and notifyTemplateChanged state flags are turned into caller
 * callbacks, each after an event is forwarded to the model.
 */
package app.printer.labeltemplate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.labeltemplate2.TemplateVariablesSource
import results.PreviewSuccess
import results.SectionsPreviewSuccess
import results.TicketPreviewFailure
import app.templatepreview.state.TemplatePreviewEvent as TemplatePreviewUiAction
import com.zaldavan.otter.mobile.feature.printer.screen.labeltemplatepreview.TemplatePreviewViewModel
import app.templatepreview.state.UiMessage
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Composable
fun TemplatePreviewScreen(
    model: TemplatePreviewViewModel = hiltViewModel(),
    templateInteraction: TemplateVariablesSource,
    analytics: AnalyticsTracker,
    navigateUp: () -> Unit,
    notifyTemplateChanged: () -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // changes made in the background appear once the screen is visible again.
    val state by model.uiState.collectAsStateWithLifecycle()

    TemplatePreviewContent(state, model::handleAction)

    // Runs in any composition where isAttached() returns false; the two assignments come before
    // launch so the coroutine can read them.
    if (!model.isAttached()) {
        model.templateInteraction = templateInteraction
        model.analytics = analytics

        // viewModelScope ties the load to the view model, not to this composition, so leaving
        // composition does not cancel it.
        model.viewModelScope.launch {
            model._uiState.update { it.copy(isLoading = true) }

            // If the property is still null the throw ends the coroutine before the last update,
            // so isLoading stays true.
            val templateInteraction = model.templateInteraction
                ?: throw UninitializedPropertyAccessException(
                    "lateinit property templateInteraction has not been initialized"
                )

            when (val result = templateInteraction.fetchCustomization()) {
                is PreviewSuccess.PreviewPagesSuccess -> {
                    // Only the first page is shown: with three pages, images[0] is stored and the
                    // rest are ignored; an empty list counts as an error.
                    if (result.images.isNotEmpty()) {
                        model._uiState.update {
                            val base64Image = result.images[0].base64PngImage()
                            it.copy(base64PreviewImage = base64Image)
                        }
                    } else {
                        model._uiState.update {
                            it.copy(
                                base64PreviewImage = "",
                                pageError = UiMessage.UnknownErrorMessage,
                            )
                        }
                    }
                }

                is SectionsPreviewSuccess, is TicketPreviewFailure -> {
                    // These result types are handled exactly like an empty page list.
                    model._uiState.update {
                        it.copy(
                            base64PreviewImage = "",
                            pageError = UiMessage.UnknownErrorMessage,
                        )
                    }
                }

                else -> {}
            }
            // Also reached for results that fall into the empty else branch, which leave the image
            // and the error untouched.
            model._uiState.update { it.copy(isLoading = false) }
        }
    }

    if (state.navigateUp) {
        // Keyed on Unit, so it runs once for as long as the flag stays true, and the event is sent
        // before navigateUp is called.
        LaunchedEffect(Unit) {
            model.handleAction(TemplatePreviewUiAction.SaveEvent)
            navigateUp()
        }
    }

    // Not wrapped in an effect, so both calls repeat on every recomposition while the flag is
    // true.
    if (state.notifyTemplateChanged) {
        model.handleAction(TemplatePreviewUiAction.BackEvent)
        notifyTemplateChanged()
    }
}
