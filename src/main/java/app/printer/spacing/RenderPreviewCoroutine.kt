/*
 * Fetches a ticket preview for the view model's template, variables and locale and writes the
 * result into its state, flagging isLoading around the call.
 */
package app.printer.spacing

import results.PreviewSuccess
import results.SectionsPreviewSuccess
import results.TicketPreviewFailure
import app.printstate.UiCommand
import com.zaldavan.otter.mobile.feature.printer.screen.template.spacing.TemplateSpacingViewModel
import kotlinx.coroutines.flow.update

internal suspend fun TemplateSpacingViewModel.renderPreview() {
  _state.update { it.copy(isLoading = true) }

  when (val result = repository.getTicketPreview(templateId, variables, locale, stickerTemplateConfig = null)) {
    is PreviewSuccess.PreviewPagesSuccess -> {
      // An empty page list leaves the previous image in place; only the first page is shown.
      if (result.images.isNotEmpty()) {
        val imagePreview = result.images[0].base64PngImage()

        _state.update {
          it.copy(
            base64PreviewImage = imagePreview,
          )
        }
      }
    }

    is SectionsPreviewSuccess, is TicketPreviewFailure -> {
      // Sections results and failures both clear the image and raise a dismiss command.
      _state.update {
        it.copy(
          base64PreviewImage = "",
          pageError = UiCommand.Dismiss,
        )
      }
    }
  }

  _state.update { it.copy(isLoading = false) }
}
