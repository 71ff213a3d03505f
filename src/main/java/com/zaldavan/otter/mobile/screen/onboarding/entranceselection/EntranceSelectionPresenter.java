package com.zaldavan.otter.mobile.screen.onboarding.entranceselection;

import adapter.ItemAdapter;

import bindings.EntranceSelectionBinding;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.internal.android.arch.ScreenPresenter;

import app.onboarding2.OnboardingEntrance;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import outline.StreamOutline;

import sink.MutableSink;

import sinks.SinkUtil;

public final class EntranceSelectionPresenter extends ScreenPresenter {

  public EntranceSelectionPresenter(EntranceSelectionFragment screen) {
    super(screen);
  }

  /**
   * Wires the back button, then an adapter whose taps go to EntranceSelectionItemHandler, then
   * fills the list with the two entrances.
   */
  @Override
  public final void present(
      LifecycleViewModel lifecycleViewModel,
      androidx.viewbinding.ViewBinding binding,
      AutoDisposeScope scope) {
    EntranceSelectionViewModel viewModel = (EntranceSelectionViewModel) lifecycleViewModel;
    EntranceSelectionBinding view = (EntranceSelectionBinding) binding;

    view.toolbar.setNavigationOnClickListener(
        v -> {
          navigator.back();
        });

    final var entranceListSink = new MutableSink<>();
    final var entranceListAdapter = new ItemAdapter<>();
    // The whole list is fed through a single sink registered under key 0.
    entranceListAdapter.registerSink(0, entranceListSink);
    entranceListAdapter.callback = new EntranceSelectionItemHandler(this, viewModel, scope);
    view.list.setAdapter(entranceListAdapter);

    // The items are streamed into the sink in this order: NEW_PRINTER first, then ECD.
    final List<OnboardingEntrance> onboardingEntranceList =
        new ArrayList<>(
            Arrays.asList(
                OnboardingEntrance.NEW_PRINTER, OnboardingEntrance.ECD));
    SinkUtil.fill(
        entranceListSink,
        (List) StreamOutline.apply(25, onboardingEntranceList.stream()).collect(Collectors.toList()));
  }
}
