/*
 * Renders an IPO home item as a full-width state card. Its click handler and second callback are
 * both built from facilityId and onEvent.
 */
package app.home.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.home.HomeItem
import app.home.HomeEvent

@Composable
fun IpoCardContent(
  item: HomeItem, onEvent: (HomeEvent) -> Unit, facilityId: Int
) {
  // The cast throws ClassCastException for any HomeItem that is not an IpoCardItem.
  app.home.component.StateCard(
          (item as HomeItem.IpoCardItem).state,
          onCardClick = remember(onEvent, facilityId) { DispatchEventA(facilityId, onEvent) },
          Modifier.fillMaxWidth(),
          remember(onEvent, facilityId) {
              // Remembered on onEvent and facilityId, each handler is recreated only when one of
              // them changes.
              DispatchEventB(
                  facilityId, onEvent)
          })
}
