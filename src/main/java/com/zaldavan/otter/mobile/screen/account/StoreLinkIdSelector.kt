package com.zaldavan.otter.mobile.screen.account

import app.account.StoreLinkUiModel

object StoreLinkIdSelector : Function1<StoreLinkUiModel, Any?> {
  /**
   * The key is the link's needs-action flag, not an id.
   */
  override fun invoke(uiModel: StoreLinkUiModel): Any = uiModel.storeLinkModel.needsAction()
}
