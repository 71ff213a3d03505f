/*
 * Function that maps a service slug string to a StoreLinkItem by looking it up in the view model's
 * slug-to-service map. The presenter uses it to turn slug lists into list rows.
 */
package com.zaldavan.otter.mobile.screen.onboarding.serviceselection;

import app.bralanex.ChinaServiceConfigs;
import app.bralanex.ServiceModelItem;

import java.util.function.Function;

import app.onboarding.StoreLinkItem;

public final class ServiceSelectionItemFunction implements Function {

  /**
   * Chooses the switch branch in apply. The presenter passes 0 or 1, and any value other than 0
   * takes the default branch, which does the same lookup.
   */
  public final int variant;
  public final ServiceSelectionViewModel viewModel;

  public ServiceSelectionItemFunction(ServiceSelectionViewModel viewModel, int variant) {
    this.variant = variant;
    this.viewModel = viewModel;
  }

  // Both variants resolve a service slug to its list item, falling back to the default service.
  @Override
  public final Object apply(Object item) {
    int variant = this.variant;
    ServiceSelectionViewModel viewModel = this.viewModel;
    switch (variant) {
      case 0:
        {
          // The input must be a String, otherwise the cast throws ClassCastException. A slug
          // absent from serviceMap still yields a row, built from unknownService rather than null.
          String slug = (String) item;
          ServiceModelItem defaultItem = ChinaServiceConfigs.unknownService;
          ChinaServiceConfigs.ServiceModel serviceItem =
              viewModel.serviceMap.getOrDefault(slug, defaultItem);
          return new StoreLinkItem(serviceItem);
        }
      default:
        {
          String slug = (String) item;
          ServiceModelItem defaultItem = ChinaServiceConfigs.unknownService;
          ChinaServiceConfigs.ServiceModel serviceItem =
              viewModel.serviceMap.getOrDefault(slug, defaultItem);
          return new StoreLinkItem(serviceItem);
        }
    }
  }
}
