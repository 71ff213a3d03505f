/*
 * Turns each sync-menu service model into a list item that pairs the model with its own click
 * listener. One mapper is made per view state, so every item it produces shares that state's
 * presenter, view model and view state.
 */
package com.zaldavan.otter.mobile.screen.menumanagement.serviceselection;

import java.util.function.Function;

import app.syncmenu.SyncMenuServiceItem;
import app.syncmenu.SyncMenuServiceModel;

public final class ServiceItemMapper implements Function {

  public final SyncMenuServiceSelectionPresenter presenter;

  public final SyncMenuServiceSelectionViewModel viewModel;

  public final SyncMenuServiceSelectionViewModel.ViewState viewState;

  public ServiceItemMapper(
          SyncMenuServiceSelectionPresenter presenter,
          SyncMenuServiceSelectionViewModel viewModel,
          SyncMenuServiceSelectionViewModel.ViewState viewState) {
    this.presenter = presenter;
    this.viewModel = viewModel;
    this.viewState = viewState;
  }

  @Override
  public final Object apply(Object element) {
    // Elements must be SyncMenuServiceModel instances; any other type throws ClassCastException.
    SyncMenuServiceModel item = (SyncMenuServiceModel) element;
    ServiceItemClickListener listener = new ServiceItemClickListener(presenter, viewModel, viewState, item);
    return new SyncMenuServiceItem(item, listener);
  }
}
