/*
 * Runs when an ad repository is supplied on the store-info confirmation screen. It shows a
 * connecting overlay, requests binding-success ads and hands the result to the presenter.
 */
package app.flow;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.StoreInfoConfirmBinding;

import autodispose2.ObservableSubscribeProxy;

import adformat.AdType;

import ads.AdRepository;

import com.google.common.collect.ImmutableList;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.ObservableAutoDisposer;
import com.zaldavan.otter.mobile.overlay.CircularProgressOverlayManager;
import com.zaldavan.otter.mobile.screen.onboarding.storeinfoconfirm.StoreInfoConfirmPresenter;
import com.valrerio.otter_merchant.R;

import io.reactivex.rxjava3.core.Observable;

import java.util.function.Consumer;

public final class OnboardNextConsumer implements Consumer<AdRepository> {
  public final StoreInfoConfirmPresenter presenter;
  public final StoreInfoConfirmBinding binding;
  public final AutoDisposeScope host;
  public final String sessionId;

  public OnboardNextConsumer(
      StoreInfoConfirmPresenter presenter,
      StoreInfoConfirmBinding binding,
      AutoDisposeScope host,
      String sessionId) {
    this.presenter = presenter;
    this.binding = binding;
    this.host = host;
    this.sessionId = sessionId;
  }

  @Override
  public final void accept(AdRepository repository) {
    ConstraintLayout root = binding.rootView;
    CircularProgressOverlayManager progressOverlay = presenter.progressOverlay;
    // The overlay covers the binding's root view and is tied to the host scope; nothing here hides
    // it, so dismissing it is left to the result path.
    progressOverlay.show(root, host, R.string.text_connecting_status);
    ImmutableList types = ImmutableList.of(AdType.OFO_BINDING_SUCCESS);
    Observable ads = repository.getAds("otterappOnboardNext", sessionId, types);
    // Subscribing through the host's auto-dispose scope ends the request when that scope ends, so
    // a late response does not reach a screen that is gone.
    ObservableAutoDisposer disposer = host.observableScope();
    // 1 selects which presenter callback the consumer runs
    ((ObservableSubscribeProxy) ads.to(disposer)).subscribe(new ResultConsumer(1, presenter));
  }
}
