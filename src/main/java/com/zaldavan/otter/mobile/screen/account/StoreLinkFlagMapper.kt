/*
 * Wraps each StoreLinkUiModel in a StoreLinkItem, reading isPrinterUser from the view state at
 * each call rather than once.
 */
package com.zaldavan.otter.mobile.screen.account

import app.account.StoreLinkItem
import app.account.StoreLinkUiModel

class StoreLinkFlagMapper(
    private val actions: AccountViewModel.ViewState
) : Function1<StoreLinkUiModel, StoreLinkItem> {
  override fun invoke(uiModel: StoreLinkUiModel): StoreLinkItem =
      StoreLinkItem(uiModel, actions.isPrinterUser)
}
