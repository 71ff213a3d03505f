/*
 * Receives the final Result of a sync and reports any error to the session's error callback. It
 * then posts a view state carrying the template id, station, brand and error for the screen.
 */
package com.zaldavan.otter.mobile.screen.menumanagement.syncmenu;

import androidx.lifecycle.MutableLiveData;

import app.bralanex.ChinaServiceConfigs;

import io.reactivex.rxjava3.functions.BiConsumer;

import app.outcome.Store;

import result.Result;

public final class SyncMenuInfoResultConsumer implements BiConsumer {

  public final SyncMenuInfoViewModel viewModel;
  public final String stationId;
  public final Store serviceModelItem;

  public SyncMenuInfoResultConsumer(SyncMenuInfoViewModel viewModel, String stationId, Store serviceModelItem) {
    this.viewModel = viewModel;
    this.stationId = stationId;
    this.serviceModelItem = serviceModelItem;
  }

  @Override
  public final void accept(Object o, Object o1) {
    Result eitherRetry = (Result) o;
    Throwable throwable = (Throwable) o1;
    // A non-null Result replaces the second argument with the Result's own getError(), so the
    // Result decides what is reported and shown.
    if (eitherRetry != null) {
      throwable = eitherRetry.getError();
    }
    if (throwable != null) {
      viewModel.userSession.onError(throwable);
    }
    // Without arguments nothing is posted, though any error has already been reported.
    if (viewModel.arguments != null) {
      MutableLiveData<SyncMenuInfoViewModel.ViewState> viewState = viewModel.viewState;
      String stationId = this.stationId;
      String brandId = serviceModelItem.getBrandId();
      String ofoStoreId = viewModel.arguments.getOfoStoreId();
      String targetStoreId = viewModel.arguments.getTargetStoreId();
      String ofoSlug = viewModel.arguments.getOfoSlug();
      String templateId = eitherRetry != null ? (String) eitherRetry.getValue() : null;
      ChinaServiceConfigs.ServiceModel item = viewModel.menuTemplates.get(viewModel.arguments.getOfoSlug());
      // postValue is used because this callback may run off the main thread. The second flag is
      // false here, where bindArguments sets it true.
      viewState.postValue(new ImmutableViewState(item, false, ofoStoreId, targetStoreId, ofoSlug, templateId, stationId,
          brandId, throwable));
    }
  }
}
