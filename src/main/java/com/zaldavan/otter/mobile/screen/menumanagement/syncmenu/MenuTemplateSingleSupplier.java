/*
 * Builds, on each call, a Single that asks the repository to create a "Menu Template" station
 * facility from the source store, then flat-maps the result through step 1. The presenter wraps it
 * in Single.defer, so each retry calls this supplier and the repository again.
 */
package com.zaldavan.otter.mobile.screen.menumanagement.syncmenu;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;

import app.outcome.Store;

public final class MenuTemplateSingleSupplier implements Supplier {

  public final SyncMenuInfoViewModel viewModel;
  public final Store sourceItem;
  public final String ofoStoreId;
  public final String targetStoreId;
  /**
   * Passed to the repository as its last argument; the presenter sets it when source and target
   * are the same store.
   */
  public final boolean overwrite;

  public MenuTemplateSingleSupplier(
      SyncMenuInfoViewModel viewModel,
      Store sourceItem,
      String ofoStoreId,
      String targetStoreId,
      boolean overwrite) {
    this.viewModel = viewModel;
    this.sourceItem = sourceItem;
    this.ofoStoreId = ofoStoreId;
    this.targetStoreId = targetStoreId;
    this.overwrite = overwrite;
  }

  @Override
  public final Object get() {
    Single created = viewModel.repository
        .createStationFacility(sourceItem.getBrandId(), sourceItem.getStoreId(),
            ofoStoreId, targetStoreId, "Menu Template", overwrite);
    SyncMenuStepFunction stepFunction = new SyncMenuStepFunction(1, viewModel);
    return new SingleFlatMap<>(created, stepFunction);
  }
}
