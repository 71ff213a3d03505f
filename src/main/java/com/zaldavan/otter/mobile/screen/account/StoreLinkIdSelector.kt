/*
 * Stateless predicate that keeps a link only when its storeLinkModel reports needsAction().
 */
package com.zaldavan.otter.mobile.screen.account

import app.account.StoreLinkUiModel

object StoreLinkIdSelector : Function1<StoreLinkUiModel, Boolean> {
  override fun invoke(uiModel: StoreLinkUiModel): Boolean = uiModel.storeLinkModel.needsAction()
}
