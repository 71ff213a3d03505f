package com.zaldavan.otter.mobile.screen.reports;

import app.jsbridge.PageEvent;

import core.Unit;

import functions.ComposableFunction2;

public final class ReportsWebViewStateForwarder implements ComposableFunction2 {
  public final ReportsWebViewViewModel viewModel;

  public ReportsWebViewStateForwarder(ReportsWebViewViewModel reportsWebViewViewModel) {
    this.viewModel = reportsWebViewViewModel;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    String eventName = (String) object;
    PageEvent event = (PageEvent) object2;
    viewModel.stateSubject.accept(event);
    return Unit.INSTANCE;
  }
}
