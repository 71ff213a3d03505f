/*
 * Builds the service-selection view state once the load finishes, whether it succeeded or errored,
 * and posts it to the view model's LiveData with loading set to false. The error comes from the
 * Result when one arrived and from the stream's error argument otherwise. The service models are
 * the Result's value, or null when no Result arrived.
 */
package com.zaldavan.otter.mobile.screen.menumanagement.serviceselection;

import androidx.lifecycle.MutableLiveData;


import io.reactivex.rxjava3.functions.BiConsumer;

import app.outcome.Facility;

import result.Result;
import java.util.Objects;

public final class ServiceSelectionStateConsumer implements BiConsumer {

  public final SyncMenuServiceSelectionViewModel viewModel;
  public final Facility store;

  public ServiceSelectionStateConsumer(SyncMenuServiceSelectionViewModel viewModel, Facility store) {
    this.viewModel = viewModel;
    this.store = store;
  }

  @Override
  public final void accept(Object o, Object o1) {
    Result result = (Result) o;
    Throwable throwable = (Throwable) o1;
    if (result != null) {
      throwable = result.getError();
    }
    MutableLiveData<SyncMenuServiceSelectionViewModel.ViewState> viewState = viewModel.viewState;
    ViewStateImpl.ViewStateBuilder builder = new ViewStateImpl.ViewStateBuilder();
    builder.facility = store;
    builder.error = throwable;
    builder.serviceModels(result == null ? null : (Iterable) result.getValue());
    String storeId = viewModel.storeId;
    // storeId must already be set on the view model; a null one throws here before any state is
    // posted.
    Objects.requireNonNull(storeId, "storeId");
    builder.storeId = storeId;
    builder.initBits &= ~2L;
    builder.loading = false;
    builder.initBits &= ~1L;
    viewState.postValue(builder.build());
  }
}
