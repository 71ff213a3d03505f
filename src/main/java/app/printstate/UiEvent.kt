package app.printstate

/**
 * Sealed set of events; only SliderValueChange carries a value, the new slider position.
 */
sealed interface UiEvent {
  object Back : UiEvent
  object Refresh : UiEvent
  object Clear : UiEvent
  object Cancel: UiEvent
  object Retry: UiEvent
  object Confirm : UiEvent
  data class SliderValueChange(val value : Int) : UiEvent
}
