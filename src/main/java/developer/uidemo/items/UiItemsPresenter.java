/*
 * Wires the UI items screen: present casts the binding to ContentBinding and subscribes the
 * throttled click stream of seven layouts, each to a UiDemoNavigator with its own index from 0 to
 * 6. Every subscription passes through the auto-dispose scope, so it ends when that scope does.
 * The view model argument is not used.
 */
package developer.uidemo.items;

import androidx.annotation.NonNull;

import app.binding.ContentBinding;

import autodispose2.ObservableSubscribeProxy;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.zaldavan.otter.mobile.feature.developer.screen.csdsuidemo.items.UiItemsFragment;

import io.reactivex.rxjava3.core.Observable;

import view2.ViewClicksKt;

/** Binds the throttled clicks of each demo item to a {@link UiDemoNavigator}. */
public final class UiItemsPresenter extends ScreenPresenter {

  public UiItemsPresenter(UiItemsFragment fragment) {
    super(fragment);
  }

  @Override
  public void present(
      @NonNull LifecycleViewModel viewModel,
      @NonNull androidx.viewbinding.ViewBinding binding,
      @NonNull AutoDisposeScope autoDisposeScope) {

    // Throws ClassCastException if the fragment supplies any other binding type.
    ContentBinding contentBinding = (ContentBinding) binding;

    // The index given to each navigator decides the destination, so reordering these blocks or
    // changing their numbers changes which screen a row opens.
    Observable contentClicks = ViewClicksKt.throttledClicks(contentBinding.contentLayout);
    ((ObservableSubscribeProxy) autoDisposeScope.observableScope().apply(contentClicks))
        .subscribe(new UiDemoNavigator(this, 0));

    Observable detailsClicks = ViewClicksKt.throttledClicks(contentBinding.detailsLayout);
    ((ObservableSubscribeProxy) autoDisposeScope.observableScope().apply(detailsClicks))
        .subscribe(new UiDemoNavigator(this, 1));

    Observable headerClicks = ViewClicksKt.throttledClicks(contentBinding.headerLayout);
    ((ObservableSubscribeProxy) autoDisposeScope.observableScope().apply(headerClicks))
        .subscribe(new UiDemoNavigator(this, 2));

    Observable actionsClicks = ViewClicksKt.throttledClicks(contentBinding.actionsLayout);
    ((ObservableSubscribeProxy) autoDisposeScope.observableScope().apply(actionsClicks))
        .subscribe(new UiDemoNavigator(this, 3));

    Observable footerClicks = ViewClicksKt.throttledClicks(contentBinding.footerLayout);
    ((ObservableSubscribeProxy) autoDisposeScope.observableScope().apply(footerClicks))
        .subscribe(new UiDemoNavigator(this, 4));

    Observable summaryClicks = ViewClicksKt.throttledClicks(contentBinding.summaryLayout);
    ((ObservableSubscribeProxy) autoDisposeScope.observableScope().apply(summaryClicks))
        .subscribe(new UiDemoNavigator(this, 5));

    // Index 6 has no case of its own in UiDemoNavigator and lands on its default branch.
    Observable priceClicks = ViewClicksKt.throttledClicks(contentBinding.priceLayout);
    ((ObservableSubscribeProxy) autoDisposeScope.observableScope().apply(priceClicks))
        .subscribe(new UiDemoNavigator(this, 6));
  }
}
