/*
 * Renders an image card item as a full-width StateButton whose two callbacks report events for the
 * given facility id.
 */
package app.home.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.home.HomeItem
import app.home.HomeEvent

@Composable
fun ContentComposable(
  item: HomeItem, onEvent: (HomeEvent) -> Unit, facilityId: Int) {
  // The cast throws ClassCastException for any HomeItem that is not an ImageCardItem.
  app.home.component.StateButton(
    (item as HomeItem.ImageCardItem).state,
    onClick = remember(onEvent, facilityId) { InvokeFirstAction(facilityId, onEvent) },
    Modifier.fillMaxWidth(),
    remember(onEvent, facilityId) {
      InvokeSecondAction(
        facilityId, onEvent)
    })
}
