/*
 * Handles two kinds of events for the order payment status screen, chosen by kind. Kind 0 receives
 * each computed Result<State>. An error sets FAIL and clears the view model's disposables.
 * LOADING, or any other value, only updates the state. SUCCEED or FAIL updates it and also starts
 * a five-tick countdown. Each tick goes to a kind 1 instance, which writes the remaining count
 * into the view state and clears the disposables once the count is negative. Both paths return
 * early while state holds no value yet.
 */
package com.zaldavan.otter.mobile.screen.payment.orderpaymentstatus;

import androidx.lifecycle.Lifecycle;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.google.common.collect.ImmutableList;

import com.zaldavan.otter.mobile.screen.payment.orderpaymentstatus.OrderPaymentStatusViewModel.State;
import com.zaldavan.otter.mobile.screen.payment.orderpaymentstatus.OrderPaymentStatusViewModel.ViewState;

import result.Result;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.schedulers.Schedulers;

import scope.CompletableScope;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public final class OrderPaymentStatusConsumer implements Consumer {
  /**
   * Kind 0 expects Result<State> arguments; any other kind expects Long ticks, and accept casts
   * its argument on that basis.
   */
  public final int kind;
  public final OrderPaymentStatusViewModel viewModel;

  public OrderPaymentStatusConsumer(OrderPaymentStatusViewModel viewModel, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
  }

  @Override
  public void accept(Object o) {
    switch (kind) {
      case 0:
        ViewState oldState = viewModel.state.getValue();
        if (oldState == null) {
          return;
        }

        Result<State> result = (Result<State>) o;
        if (result.isError()) {
          viewModel.state.setValue(ImmutableViewState.copyOf(oldState).withState(State.FAIL));
          // The countdown below is scoped to these disposables, so clearing them also stops any
          // running countdown.
          viewModel.disposables.clear();
        } else {
          State value = Objects.requireNonNull(result.getValue());
          Timber.Forest.tag("OrderPaymentStatus");
          Timber.Forest.d("Post value - %s", value.toString());

          switch (value) {
            case SUCCEED:
            case FAIL:
              viewModel.state.setValue(ImmutableViewState.copyOf(oldState).withState(value));

              // Emits ticks 0..4 one second apart, starting at once on the computation scheduler,
              // and maps them to 1..5. They are delivered on an io thread. The subscription ends
              // when viewModel.disposables is cleared or the view model reaches ON_DESTROY.
              new ObservableMap<>(
                      Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS, Schedulers.computation()).take(5L),
                      (io.reactivex.rxjava3.functions.Function<Long, Object>) new OrderPaymentStatusMapper(0))
                  .observeOn(Schedulers.io())
                  .to(
                      AutoDispose.autoDisposable(
                          new CompletableScope(
                              ImmutableList.of(
                                  viewModel.disposables,
                                  AndroidLifecycleScopeProvider.from(
                                      viewModel, Lifecycle.Event.ON_DESTROY)))))
                  .subscribe(new OrderPaymentStatusConsumer(viewModel, 1));
              break;

            case LOADING:
            default:
              viewModel.state.setValue(ImmutableViewState.copyOf(oldState).withState(State.LOADING));
              break;
          }
        }
        break;
      default:
        // Updates the countdown and stops the ticks once it drops below zero.
        Long loopCount = (Long) o;
        oldState = viewModel.state.getValue();
        if (oldState == null) {
          return;
        }

        // Ticks 1..5 give counts 3, 2, 1, 0 and -1, so only the last tick drops below zero.
        int count = (int) (4 - loopCount);
        ImmutableViewState newState = ImmutableViewState.copyOf(oldState);

        // A new view state is built only when the countdown value actually changes.
        if (newState.successCountDown != count) {
          newState =
              new ImmutableViewState(
                  newState.orderId,
                  newState.state,
                  newState.paymentType,
                  newState.paymentTypeValue,
                  newState.productName,
                  newState.callbackUrl,
                  count,
                  0);
        }

        // Uses postValue rather than setValue because ticks arrive on an io thread, not the main
        // thread.
        viewModel.state.postValue(newState);

        if (count < 0) {
          viewModel.disposables.clear();
        }
        break;
    }
  }
}
