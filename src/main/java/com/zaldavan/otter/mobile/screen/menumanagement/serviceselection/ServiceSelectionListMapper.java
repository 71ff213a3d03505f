/*
 * Turns a Result holding a list of sync-menu service models into a two-item list for an RxJava map
 * step, one item for each of two fixed service keys. A failed Result rethrows its error, so the
 * stream errors instead.
 */
package com.zaldavan.otter.mobile.screen.menumanagement.serviceselection;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;
import java.util.Objects;

import result.Result;

import app.syncmenu.SyncMenuServiceModel;

public final class ServiceSelectionListMapper implements Function {
  public final SyncMenuServiceSelectionViewModel viewModel;

  public ServiceSelectionListMapper(SyncMenuServiceSelectionViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object apply(Object o) throws Throwable {
    Result result = (Result) o;
    if (!result.isSuccess()) {
      Throwable error = result.getError();
      Objects.requireNonNull(error);
      throw error;
    }
    // The same full list is passed to both buildServiceItem calls, and the output order follows
    // the two calls.
    List models = (List) result.getValue();
    Objects.requireNonNull(models);
    SyncMenuServiceModel meituanItem = viewModel.buildServiceItem("meituan", models);
    SyncMenuServiceModel elemeItem = viewModel.buildServiceItem("eleme", models);

    return List.of(meituanItem, elemeItem);
  }
}
