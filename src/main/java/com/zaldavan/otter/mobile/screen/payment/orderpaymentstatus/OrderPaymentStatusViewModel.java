/*
 * Holds the payment status screen's state and drives polling for the order's payment result. On
 * first binding, bindArguments seeds the LiveData with a LOADING view state from the navigation
 * arguments and resets the payment tracker's history. load() then polls while the state stays
 * LOADING, and clear() stops it by clearing the shared disposables. Each combined result reaches
 * OrderPaymentStatusConsumer on the main thread. ViewState is the screen's data shape, realised by
 * ImmutableViewState.
 */
package com.zaldavan.otter.mobile.screen.payment.orderpaymentstatus;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.zaldavan.internal.android.arch.LifecycleViewModel;

import app.facility.RemoteDataSource;
import printer.resettracking.ResetStatusTracker;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import androidx.lifecycle.Lifecycle;
import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;
import com.google.common.collect.ImmutableList;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import java.time.Duration;
import java.time.Instant;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import result.Failure;
import result.Result;
import result.SingleValue;
import scope.CompletableScope;

import org.immutables.value.Value;

public final class OrderPaymentStatusViewModel extends LifecycleViewModel {
  public enum State {
    LOADING,
    SUCCEED,
    FAIL
  }

  public final ResetStatusTracker paymentService;

  public final RemoteDataSource orderService;

  /**
   * Poll period: the intervals in load() and in the resume observer tick every 5 seconds, starting
   * at 0.
   */
  public final Duration timeout = Duration.ofSeconds(5);

  /**
   * Shared by load(), clear() and the resume observer's onPause. Clearing it ends any polling
   * subscription scoped to it, and the set can still take the next subscription.
   */
  public final CompositeDisposable disposables = new CompositeDisposable();

  /**
   * Current view state. It stays null until bindArguments runs with arguments, which polling and
   * StatusConsumer both check for.
   */
  public final MutableLiveData<ViewState> state = new MutableLiveData<>();

  public OrderPaymentStatusViewModel(
      RemoteDataSource orderService, ResetStatusTracker paymentService) {
    this.orderService = orderService;
    this.paymentService = paymentService;
  }

  @Override
  public final void bindArguments(Bundle arguments, boolean firstBinding) {
    // Only the first binding seeds the state, so a later rebinding keeps whatever state polling
    // has reached.
    if (firstBinding && arguments != null) {
      OrderPaymentStatusFragmentArgs args = OrderPaymentStatusFragmentArgs.fromBundle(arguments);
      // successCountDown starts at 0 and the state at LOADING, the only state in which load()
      // polls.
      state.setValue(
          new ImmutableViewState(
              args.getOrderId(),
              State.LOADING,
              args.getPaymentType(),
              args.getPaymentTypeValue(),
              args.getProductName(),
              args.getCallbackUrl(),
              0));
      // Any earlier polling subscription is ended before the tracker is reset.
      disposables.clear();
      disposables.clear();
      // Records RESET with timestamp 0, which is Instant.EPOCH in seconds.
      paymentService.history.setValue(
          Instant.EPOCH.getEpochSecond(), ResetStatusTracker.ResetStatus.RESET);
    }
  }

  /**
   * Polls the order's payment status (as the screen's resume observer does), but only while the
   * state is LOADING: a status request on every timeout tick while the retry predicate passes,
   * combined with the reset tracker's status; the polled stream ends in an error once the ticks
   * run out. Results reach the state on the main thread until ON_DESTROY or clear().
   */
  public final void load() {
    // Checked on each call: a null or non-LOADING state returns without subscribing.
    ViewState current = state.getValue();
    if (current == null || current.state() != State.LOADING) {
      return;
    }
    String orderId = current.getOrderId();
    // Identity mapOptional drops empty Optionals, so only present statuses reach combineLatest.
    Observable<ResetStatusTracker.ResetStatus> resetUpdates =
        ((Observable<Optional<ResetStatusTracker.ResetStatus>>) (Observable) paymentService.history.subject)
            .mapOptional(optional -> optional);
    // With the 5-second timeout, requests go out at 0, 5, 10 seconds while
    // OrderPaymentStatusRetryPredicate passes. concatMap keeps one request at a time, in tick
    // order. An error becomes a Failure, which the isSuccess filter drops; the stream then
    // completes and OrderPaymentStatusTimeoutAction runs.
    Observable<Result> polled =
        Observable.interval(0L, timeout.getSeconds(), TimeUnit.SECONDS, io.reactivex.rxjava3.schedulers.Schedulers.computation())
            .takeWhile((io.reactivex.rxjava3.functions.Predicate<Long>) new OrderPaymentStatusRetryPredicate(this))
            .concatMap((io.reactivex.rxjava3.functions.Function<Long, Observable<Result>>)
                new OrderPaymentStatusLoader(this, orderId))
            .map(value -> (Result) new SingleValue<>(value))
            .onErrorReturn(error -> new Failure<>(error))
            .filter(result -> result.isSuccess())
            .filter(result -> result.value() != null)
            .map(result -> (Result) result.value())
            .doOnComplete(new OrderPaymentStatusTimeoutAction());
    // combineLatest emits only after both sources have emitted once, then on each new value from
    // either side. OrderPaymentStatusCombiner turns each pair into a State, which is wrapped as a
    // Result so that errors arrive as Failure instead of terminating the subscriber.
    Observable.combineLatest(resetUpdates, polled,
            (io.reactivex.rxjava3.functions.BiFunction<ResetStatusTracker.ResetStatus, Result, State>)
                (io.reactivex.rxjava3.functions.BiFunction) new OrderPaymentStatusCombiner(this))
        .map(value -> (Result) new SingleValue<>(value))
        .onErrorReturn(error -> new Failure<>(error))
        .observeOn(AndroidSchedulers.mainThread())
        .to(AutoDispose.autoDisposable(new CompletableScope(ImmutableList.of(disposables,
            AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))))
        .subscribe(new OrderPaymentStatusConsumer(this, 0));
  }

  /** Stops the polling that load() started; a later load() builds a new chain. */
  public final void clear() {
    disposables.clear();
  }

  /**
   * With builder off and allParameters on, ImmutableViewState is built only through its
   * all-argument constructor.
   */
  @Value.Immutable(builder = false)
  @Value.Style(allParameters = true)
  public interface ViewState {
    String getOrderId();

    /**
     * May be null: the generated class does not null-check productName or callbackUrl.
     */
    String getProductName();

    String getCallbackUrl();

    State state();

    String getPaymentType();

    String getPaymentTypeValue();

    /**
     * Value when no count is given; bindArguments passes 0 explicitly as well.
     */
    @Value.Default
    default int getSuccessCountDown() {
      return 0;
    }
  }
}
