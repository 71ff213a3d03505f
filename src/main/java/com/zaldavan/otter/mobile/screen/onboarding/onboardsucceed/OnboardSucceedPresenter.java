/*
 * Fills the onboarding success screen once its view model and binding are ready. Two task cards,
 * one for adding a printer and one for linking an ordering account, are built with the SucceedTask
 * builder. Each is wrapped in an OnboardingTaskItem and shown in the list through a FastAdapter.
 * Tapping the printer card opens the printer screen. Tapping the link card hands the view model's
 * account data to OnboardSucceedClickListener. Clicks on the primary button are throttled and go
 * to the home screen. That subscription is tied to the given scope, so it ends when the scope is
 * disposed.
 */
package com.zaldavan.otter.mobile.screen.onboarding.onboardsucceed;

import androidx.viewbinding.ViewBinding;

import androidx.navigation.ActionOnlyNavDirections;
import app.ui.binding2.FragmentLinkOfoSucceedBinding;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import onboardsucceed.OnboardingTaskItem;

import autodispose2.ObservableSubscribeProxy;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.valrerio.otter_merchant.R;

import io.reactivex.rxjava3.core.Observable;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.stream.Collectors;

import belnovel.ConfigStore;

import view2.ViewClicksKt;

public final class OnboardSucceedPresenter extends ScreenPresenter {

  /**
   * Kept from construction; present does not read it.
   */
  public final ConfigStore dependencies;

  public OnboardSucceedPresenter(OnboardSucceedFragment fragment, ConfigStore dependencies) {
    super(fragment);

    this.dependencies = dependencies;
  }

  @Override
  public final void present(LifecycleViewModel vm, ViewBinding vb, AutoDisposeScope autoDisposeScope) {
    // The casts assume the framework passes this screen's own view model and binding types.
    OnboardSucceedViewModel viewModel = (OnboardSucceedViewModel) vm;
    FragmentLinkOfoSucceedBinding binding = (FragmentLinkOfoSucceedBinding) vb;
    ItemAdapter tasksSink = new ItemAdapter<>();

    FastAdapter adapter = new FastAdapter<>();
    // Registers the item adapter as the only sub-adapter at position 0, so the list shows the task
    // items set on it below.
    adapter.addAdapter(0, tasksSink);

    binding.list.setAdapter(adapter);

    // Clearing a bit of initBits marks the matching required attribute as set.
    SucceedTask.Builder printerBuilder = new SucceedTask.Builder();
    printerBuilder.nameRes = R.string.onboard_succeed_task_add_printer;
    // initBits starts at 0xf. Clearing bit 1 for nameRes leaves 0xe.
    long printerBits = printerBuilder.initBits & ~1L;
    printerBuilder.descriptionRes = R.string.onboard_succeed_task_add_printer_decription;
    printerBuilder.imageRes = R.drawable.onboarding_entrance_printer;
    // The lambda captures the presenter's navigator, so it routes with whatever navigator the
    // presenter holds when the card is tapped.
    printerBuilder.onClickListener = v -> navigator.router.navigate(new ActionOnlyNavDirections(R.id.action_printers_v2));
    // 0xe with bits 2, 4 and 8 cleared becomes 0, so build() does not throw.
    printerBuilder.initBits = printerBits & ~2L & ~4L & ~8L;
    SucceedTask printerTask = printerBuilder.build();

    SucceedTask.Builder linkOfoBuilder = new SucceedTask.Builder();
    linkOfoBuilder.nameRes = R.string.onboard_succeed_task_link_ofo;
    long linkOfoBits = linkOfoBuilder.initBits & ~1L;
    linkOfoBuilder.descriptionRes = R.string.onboard_succeed_task_link_ofo_decription;
    linkOfoBuilder.imageRes = R.drawable.ic_onboarding_new_ofo;
    // The listener reads the account data when the card is tapped, not now.
    linkOfoBuilder.onClickListener = new OnboardSucceedClickListener(this, viewModel);
    // As with the printer builder, 0xf becomes 0xe and then 0 once every required attribute is
    // marked as set.
    linkOfoBuilder.initBits = linkOfoBits & ~2L & ~4L & ~8L;

    // List order sets display order: the printer card comes first, then the link card.
    tasksSink.set((List) ImmutableList.of(printerTask, linkOfoBuilder.build()).stream().map(OnboardingTaskItem::new)
        .collect(Collectors.toList()));

    // Throttling keeps rapid taps from starting several navigations to the home screen.
    Observable primaryClicks = ViewClicksKt.throttledClicks(binding.primaryButton);
    ((ObservableSubscribeProxy) autoDisposeScope.observableScope().apply(primaryClicks))
            .subscribe(unit -> navigator.router.navigate(new ActionOnlyNavDirections(R.id.action_home)));
  }
}
