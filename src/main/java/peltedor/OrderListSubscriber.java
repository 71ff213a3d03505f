/*
 * Reacts to an emitted ad repository by requesting header ads for the order list placement and
 * subscribing to them with a SubscriptionHandler. The subscription is bound to the stored
 * lifecycle scope through AutoDispose, so it ends with that scope. The constructor only stores its
 * five collaborators, which accept passes on to the handler unchanged.
 */
package peltedor;

import java.util.function.Consumer;

import ads.AdRepository;
import adformat.AdType;
import autodispose2.ObservableSubscribeProxy;
import app.ui.binding.ScopeHolder;
import com.google.common.collect.ImmutableList;
import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.ObservableAutoDisposer;
import app.outcome.Facility2;

public final class OrderListSubscriber implements Consumer {
    public final PelteDorPresenter2 viewModel;
    public final AutoDisposeScope lifecycleProvider;
    public final ScopeHolder orderInfo;
    public final Facility2 scopeProvider;
    public final PelteDorViewModel callback;

    public OrderListSubscriber(Facility2 facility2, AutoDisposeScope autoDisposeScope, ScopeHolder scopeHolder, PelteDorPresenter2 pelteDorPresenter2, PelteDorViewModel pelteDorViewModel) {
        this.viewModel = pelteDorPresenter2;
        this.lifecycleProvider = autoDisposeScope;
        this.orderInfo = scopeHolder;
        this.scopeProvider = facility2;
        this.callback = pelteDorViewModel;
    }

    @Override
    public final void accept(Object object) {
        ScopeHolder scopeHolder = this.orderInfo;
        Facility2 facility2 = this.scopeProvider;
        PelteDorViewModel pelteDorViewModel = this.callback;
        AdRepository adRepository = (AdRepository)object;
        PelteDorPresenter2 pelteDorPresenter2 = this.viewModel;
        // getClass() here only makes a null presenter fail with NullPointerException before any ad
        // request is made.
        pelteDorPresenter2.getClass();
        io.reactivex.rxjava3.internal.operators.observable.ObservableMap ads = adRepository.getAds("otterappOrderList", null, ImmutableList.of(AdType.HEADER));
        AutoDisposeScope autoDisposeScope = this.lifecycleProvider;
        // autoDispose wraps the ad observable so the subscription below is disposed when this
        // scope ends.
        ObservableAutoDisposer observableAutoDisposer = autoDisposeScope.observableScope();
        ((ObservableSubscribeProxy) observableAutoDisposer.autoDispose(ads)).subscribe(new SubscriptionHandler(pelteDorPresenter2, scopeHolder, facility2, pelteDorViewModel, 0));
    }
}
