/*
 * Polls an order's payment status while the screen is resumed and the view model is in LOADING,
 * and stops when the screen pauses. On resume, changes from the payment service's status store are
 * joined with status requests fired on each tick. The join runs through ViewStateCombiner, goes
 * through the ResultMapper stages, switches to the main thread and reaches ViewStateConsumer. That
 * subscription is tied to the view model's disposables, so onPause, which clears them, ends it.
 * The next onResume builds a fresh chain if the state is still LOADING.
 */
package com.zaldavan.otter.mobile.screen.payment.orderpaymentstatus;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import autodispose2.AutoDispose;
import autodispose2.ObservableSubscribeProxy;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import app.facility.ResultMapper;
import app.hashing.ReactiveFunctions;
import app.hashing.UploadHandlers;
import scope.CompositeDisposable;
import scope.CompositeScopeProvider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.s_2;
import io.reactivex.rxjava3.internal.operators.observable.i1_2;
import io.reactivex.rxjava3.internal.operators.observable.m0_2;
import io.reactivex.rxjava3.internal.operators.observable.o0_2;
import io.reactivex.rxjava3.internal.operators.observable.q0_2;
import io.reactivex.rxjava3.internal.operators.observable.s0_2;
import io.reactivex.rxjava3.internal.operators.observable.v_2;

import collect.view.d0_2;
import collect.view.p1_2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

class OrderPaymentStatusLifecycleObserver implements DefaultLifecycleObserver {
    /**
     * Supplies the state, payment service, timeout and disposables that both callbacks use.
     */
    public final OrderPaymentStatusViewModel viewModel;

    public OrderPaymentStatusLifecycleObserver(OrderPaymentStatusViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
        CompositeDisposable disposables = viewModel.disposables;
        // Clearing ends the subscription made in onResume, so no status requests run while the
        // screen is paused.
        disposables.clear();
        disposables.reset();
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        OrderPaymentStatusViewModel model = viewModel;
        OrderPaymentStatusViewModel.ViewState current = model.state.d();
        // Polling starts only in LOADING. A null state or any other state leaves nothing
        // subscribed until a later resume.
        if (current != null && current.state() == OrderPaymentStatusViewModel.State.LOADING) {
            OrderPaymentStatusViewModel.ViewState viewState = model.state.d();
            if (viewState != null) {
                String orderId = viewState.getOrderId();
                io.reactivex.rxjava3.internal.schedulers.b_2 scheduler = io.reactivex.rxjava3.schedulers.a_2.b;
                // Combines reset-status changes with status requests issued on every timeout tick.
                hz.b_2 resetChanges = model.paymentService.statusStore.changes;
                UploadHandlers resetMapper = new UploadHandlers(7);
                io.reactivex.rxjava3.internal.jdk8.a_2 resetUpdates =
                        new io.reactivex.rxjava3.internal.jdk8.a_2<>(resetChanges, resetMapper);
                // The timeout is read once here in seconds, so a changed timeout only takes effect
                // on the next resume.
                m0_2 ticks = s_2.u(0L, model.timeout.getSeconds(), TimeUnit.SECONDS, scheduler);
                TickHandler tickHandler = new TickHandler(model);
                // The order id is captured when the chain is built, so every tick requests status
                // for that same order.
                s_2 statusUpdates = new i1_2<>(ticks, tickHandler).r(new StatusRequest(model, orderId));
                ResultMapper firstMapper = new ResultMapper(9);
                o0_2 firstStage = new o0_2<>(statusUpdates, firstMapper);
                ResultMapper secondMapper = new ResultMapper(10);
                s0_2 secondStage = new s0_2<>(firstStage, secondMapper);
                Objects.requireNonNull(secondStage, "source is null");
                ReactiveFunctions firstFunction = new ReactiveFunctions(1);
                v_2 thirdStage = new v_2<>(secondStage, firstFunction);
                ReactiveFunctions secondFunction = new ReactiveFunctions(0);
                v_2 fourthStage = new v_2<>(thirdStage, secondFunction);
                StateFunctions stateFunction = new StateFunctions(1);
                s_2 polled = new o0_2<>(fourthStage, stateFunction);
                CompleteAction completeAction = new CompleteAction();
                io.reactivex.rxjava3.internal.functions.a_2.k_2 emptyConsumer =
                        io.reactivex.rxjava3.internal.functions.a_2.d;
                // CompleteAction is attached to the polled stream together with two no-op
                // consumers, and ViewStateCombiner builds each view state from the reset updates
                // and the polled results.
                s_2 combined = s_2.e(resetUpdates, polled.l(emptyConsumer, emptyConsumer, completeAction),
                        new ViewStateCombiner(model));
                ResultMapper thirdMapper = new ResultMapper(9);
                o0_2 combinedStage = new o0_2<>(combined, thirdMapper);
                ResultMapper fourthMapper = new ResultMapper(10);
                s_2 viewStates = new s0_2<>(combinedStage, fourthMapper);
                Objects.requireNonNull(viewStates, "source is null");
                // View states are delivered on the Android main thread before they reach the
                // consumer.
                q0_2 observed = viewStates.x(AndroidSchedulers.mainThread());
                // Scoping uses both the view model's ON_DESTROY event and its disposables, so
                // either destroying the view model or clearing the disposables in onPause stops
                // delivery.
                AndroidLifecycleScopeProvider provider = AndroidLifecycleScopeProvider.c(model,
                        Lifecycle.Event.ON_DESTROY);
                p1_2 scopes = d0_2.q(model.disposables, provider);
                ((ObservableSubscribeProxy) AutoDispose.a(new CompositeScopeProvider(scopes)).c(observed))
                        .subscribe(new ViewStateConsumer(model, 0));
            }
        }
    }
}
