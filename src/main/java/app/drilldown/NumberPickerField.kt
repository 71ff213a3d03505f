/*
 * Wraps an Android NumberPicker in Compose: update pushes range, value and optional labels into
 * the view on each recomposition, while the listener installed once in factory reports user
 * changes through the latest callback.
 */
package app.drilldown

import android.widget.NumberPicker
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun drawNumberPicker(
  value: Int,
  minValue: Int,
  maxValue: Int,
  onValueChange: (Int) -> Unit,
  modifier: Modifier = Modifier,
  displayedValues: Array<String>? = null,
) {
  // The listener is set only in factory; it calls the onValueChange of the latest composition.
  val currentOnValueChange by rememberUpdatedState(onValueChange)
  // update sets minValue and maxValue before value, so value is applied against the new bounds
  // rather than the previous ones.
  AndroidView(
    modifier = modifier,
    update = { view ->
      view.minValue = minValue
      view.maxValue = maxValue
      view.value = value
      displayedValues?.let(view::setDisplayedValues)
    },
    factory = { context ->
      NumberPicker(context).apply {
        setOnValueChangedListener(ValueChangeForwarder(callback = { currentOnValueChange(it) }))
      }
    },
  )
}
