/*
 * Continues a template copy. When the copy call reports true, it fetches facilities for the id
 * given at construction; when it reports false, it fails the chain with a RuntimeException.
 */
package com.zaldavan.otter.mobile.screen.menumanagement.syncmenu;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

public final class CopyMenuTemplateResultFunction implements Function {

  public final SyncMenuInfoViewModel viewModel;
  public final String targetStoreId;

  public CopyMenuTemplateResultFunction(SyncMenuInfoViewModel viewModel, String targetStoreId) {
    this.viewModel = viewModel;
    this.targetStoreId = targetStoreId;
  }

  @Override
  public final Object apply(Object o) {
    Boolean isCopied = (Boolean) o;
    return isCopied.booleanValue()
        ? viewModel.repository.getFacilitiesByOrganization(this.targetStoreId)
        : Single.error(new RuntimeException("Copy menu template failed"));
  }
}
