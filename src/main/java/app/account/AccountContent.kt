/*
 * Renders the account screen's service list in a column, sending a fixed AccountEvent through the
 * one handler for each of the list's four callbacks.
 */
package app.account

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.account.services.ServiceList
import app.account.state.AccountEvent
import app.account.state.AccountUiState

@Composable
fun AccountContent(
  state: AccountUiState,
  on: (AccountEvent) -> Unit
) {
  Column {
    // With no items the column stays empty and no event callbacks exist.
    if (state.serviceItems.isNotEmpty()) {
      // The lambdas are passed by position, so swapping two sends the wrong event.
      ServiceList(state.serviceItems,
        { on.invoke(AccountEvent.ClickEvent.ClickEventA) },
        { on.invoke(AccountEvent.LoadEvent.LoadEventA) },
        { on.invoke(AccountEvent.ResultEvent.ResultEventA) },
        { on.invoke(AccountEvent.ErrorEvent.ErrorEventA) })
    }
  }
}
