package app.printer.spacing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.designsystem.IntSlider
import app.designsystem.PrimaryButton
import app.printstate.TemplateSpacingUiState
import app.printstate.UiEvent
import com.valrerio.otter_merchant.R

/**
 * Stateless: the slider value and range come from state, and every user action leaves only as a
 * UiEvent through onAction.
 */
@Composable
internal fun TemplateSpacingContent(
  state: TemplateSpacingUiState,
  onAction: (UiEvent) -> Unit,
) {
  Column(
    modifier =
      Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp, vertical = 12.dp),
    verticalArrangement = Arrangement.spacedBy(12.dp),
  ) {
    Column(modifier = Modifier.fillMaxWidth()) {
      // SliderChange fires on every step while dragging, but Refresh fires only once the gesture
      // ends. The preview is therefore re-rendered once per drag, not once per value.
      IntSlider(
        value = state.sliderValue,
        onValueChange = { onAction.invoke(UiEvent.SliderChange(value = it)) },
        valueRange = state.sliderValueRange,
        onValueChangeFinished = { onAction.invoke(UiEvent.Refresh) },
      )
      // Labels for both ends of the slider
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        Text(text = stringResource(id = R.string.printer_template_variable_slider_small))
        Text(text = stringResource(id = R.string.printer_template_variable_slider_large))
      }
    }
    // Confirm is sent only from this button; the slider never sends it.
    PrimaryButton(
      onClick = { onAction.invoke(UiEvent.Confirm) },
      modifier =
        Modifier
          .fillMaxWidth()
          .heightIn(min = ButtonMinHeight),
    ) {
      Text(stringResource(id = R.string.save))
    }
  }
}
