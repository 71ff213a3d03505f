/*
 * Supplies a fresh Single that asks the repository whether the given slug has brand access and
 * maps the answer through WorkflowCompletionCheck. Each get makes a new call, so a deferred,
 * retried Single queries again.
 */
package com.zaldavan.otter.mobile.screen.menumanagement.syncmenu;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import com.zaldavan.otter.mobile.printermenu.syncmenu.WorkflowCompletionCheck;

public final class SyncMenuInfoSingleSupplier implements Supplier {

  public final SyncMenuInfoViewModel viewModel;
  public final String ofoSlug;

  public SyncMenuInfoSingleSupplier(SyncMenuInfoViewModel viewModel, String ofoSlug) {
    this.viewModel = viewModel;
    this.ofoSlug = ofoSlug;
  }

  @Override
  public final Object get() {
    Single brandAccess = viewModel.repository.hasBrandAccess(ofoSlug);
    // A workflow not yet complete fails with WorkflowNotCompletedException, which the caller retries.
    return new SingleMap<>(brandAccess, WorkflowCompletionCheck.INSTANCE);
  }
}
