/*
 * Pushes each page event it is invoked with into the view model's state relay and ignores the
 * event name, returning Unit as a Kotlin two-argument function requires.
 */
package com.zaldavan.otter.mobile.screen.reports;

import app.jsbridge.PageEvent;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ReportsWebViewStateForwarder implements Function2 {
  public final ReportsWebViewViewModel viewModel;

  public ReportsWebViewStateForwarder(ReportsWebViewViewModel reportsWebViewViewModel) {
    this.viewModel = reportsWebViewViewModel;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    String eventName = (String) object;
    PageEvent event = (PageEvent) object2;
    // The relay keeps this event as its latest value for later subscribers.
    viewModel.stateSubject.accept(event);
    return Unit.INSTANCE;
  }
}
