/*
 * Immutable state for a spacing slider and its base64 preview; the slider starts at 2, within 0 to
 * 4.
 */
package app.printstate

data class TemplateSpacingUiState(
  val base64PreviewImage: String = "",
  val sliderValue: Int = 2,
  val sliderValueRange: ClosedRange<Int> = 0 .. 4,
  val isLoading: Boolean = false,
  val pageError: UiCommand? = null,
  val navigateUp: Boolean = false,
  val passResult: String? = null
)
