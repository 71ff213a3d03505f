/*
 * Handles a tap on a facility row. If the tapped facility's id differs from the selected one, it
 * logs the choice, stores it as the selected facility and records a "switch_facility" event with
 * page name "QUICK_ENTRANCE". Whether or not it switched, it then navigates back.
 */
package com.zaldavan.otter.mobile.screen.selbelio;

import com.google.common.collect.ImmutableMap;

import kotlin.jvm.functions.Function4;

import java.util.List;

import app.outcome.Facility;

import timber.log.Timber;

public final class SelbeLioItemClickHandler implements Function4 {
  public final SelbeLioPresenter presenter;

  public final Facility selectedFacility;

  public final List facilities;

  public final SelbeLioViewModel viewModel;

  public SelbeLioItemClickHandler(
      SelbeLioPresenter presenter,
      List facilities,
      Facility selectedFacility,
      SelbeLioViewModel viewModel) {
        this.presenter = presenter;
        this.facilities = facilities;
        this.selectedFacility = selectedFacility;
        this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object view, Object holder, Object item, Object index) {
    // index is the row position; facilities is the same list the presenter turned into rows, so
    // positions line up.
    int currentIndex = (Integer) index;

    Facility facility = (Facility) facilities.get(currentIndex);
    // Comparing by id means tapping the current facility changes nothing and records no event.
    if (!selectedFacility.getFacilityId().equals(facility.getFacilityId())) {
      // Timber.tag applies only to the next log call, which is the debug line below.
      Timber.tag("SelbeLio");
      Timber.d("Choose facility: %s, %s", facility.getName(), facility.getFacilityId());

      final SelbeLioViewModel viewModel = this.viewModel;
      viewModel.facilityRepository.setSelectedFacility(facility);
      final ImmutableMap params = ImmutableMap.of("page_name", "QUICK_ENTRANCE");
      viewModel.analytics.recordEvent("switch_facility", params);
    }
    // Runs for every tap, including a tap on the already selected facility.
    presenter.navigator.dispatchBack();

    return Boolean.FALSE;
  }
}
