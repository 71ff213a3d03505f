/*
 * Sets up the entrance-selection screen once its view model and binding exist. The toolbar's
 * navigation icon dispatches back. The list gets a FastAdapter backed by one ItemAdapter, and its
 * clicks go to EntranceSelectionItemHandler. The presenter passes itself to that handler so taps
 * can reach its navigator.
 */
package com.zaldavan.otter.mobile.screen.onboarding.entranceselection;

import com.mikepenz.fastadapter.FastAdapter;

import bindings.EntranceSelectionBinding;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.internal.android.arch.ScreenPresenter;

import app.onboarding2.OnboardingEntrance;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import entrance.EntranceItem;

import com.mikepenz.fastadapter.adapters.ItemAdapter;


public final class EntranceSelectionPresenter extends ScreenPresenter {

  public EntranceSelectionPresenter(EntranceSelectionFragment screen) {
    super(screen);
  }

  @Override
  public final void present(
      LifecycleViewModel lifecycleViewModel,
      androidx.viewbinding.ViewBinding binding,
      AutoDisposeScope scope) {
    EntranceSelectionViewModel viewModel = (EntranceSelectionViewModel) lifecycleViewModel;
    EntranceSelectionBinding view = (EntranceSelectionBinding) binding;

    view.toolbar.setNavigationOnClickListener(
        v -> {
          navigator.dispatchBack();
        });

    final var entranceListSink = new ItemAdapter<>();
    final var entranceListAdapter = new FastAdapter<>();
    // Index 0 registers the ItemAdapter as the first sub-adapter, the one that supplies the list
    // rows.
    entranceListAdapter.addAdapter(0, entranceListSink);
    entranceListAdapter.setOnClickListener(new EntranceSelectionItemHandler(this, viewModel, scope));
    view.list.setAdapter(entranceListAdapter);

    final List<OnboardingEntrance> onboardingEntranceList =
        new ArrayList<>(
            Arrays.asList(
                OnboardingEntrance.NEW_PRINTER, OnboardingEntrance.ECD));
    // Each entrance becomes one EntranceItem row in list order, new printer first and then ECD.
    // The raw List cast fits the adapter's generic type.
    entranceListSink.set(
        (List) onboardingEntranceList.stream().map(EntranceItem::new).collect(Collectors.toList()));
  }
}
