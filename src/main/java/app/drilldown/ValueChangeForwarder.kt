/*
 * Adapts the NumberPicker change listener to a plain callback that receives only the new value.
 */
package app.drilldown

import android.widget.NumberPicker

class ValueChangeForwarder(
  @JvmField val callback: (Int) -> Unit,
) : NumberPicker.OnValueChangeListener {
  override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
    callback(newVal)
  }
}
