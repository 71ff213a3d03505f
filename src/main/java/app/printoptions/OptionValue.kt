package app.printoptions

import com.zaldavan.internal.android.network.models.print.PrintSizeOption

/**
 * A generic representation of a value for a print option.
 */
sealed interface OptionValue {
  /** Represents a value for a boolean (on/off) option. */
  data class BooleanValue(val value: Boolean) : OptionValue

  /** Represents the value for a size selection option. */
  data class SizeOptionValue(val value: PrintSizeOption) : OptionValue
}
