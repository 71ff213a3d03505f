package com.zaldavan.otter.mobile.screen.payment.orderpaymentstatus;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.zaldavan.internal.android.arch.LifecycleViewModel;

import app.facility.RemoteDataSource;
import printer.resettracking.ResetStatusTracker;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.time.Duration;
import java.time.Instant;

import org.immutables.value.Value;

/**
 * Holds the payment status of one order and the services used to poll it.
 */
public final class OrderPaymentStatusViewModel extends LifecycleViewModel {
  public enum State {
    LOADING,
    SUCCEED,
    FAIL
  }

  public final ResetStatusTracker paymentService;

  public final RemoteDataSource orderService;

  /**
   * onResume reads getSeconds(), so a sub-second part would be dropped; 5 seconds gives a period
   * of 5.
   */
  public final Duration timeout = Duration.ofSeconds(5);

  public final CompositeDisposable disposables = new CompositeDisposable();

  /**
   * Null until bindArguments runs with arguments on the first binding.
   */
  public final MutableLiveData<ViewState> state = new MutableLiveData<>();

  public OrderPaymentStatusViewModel(
      RemoteDataSource orderService, ResetStatusTracker paymentService) {
    this.orderService = orderService;
    this.paymentService = paymentService;
  }

  @Override
  public final void bindArguments(Bundle arguments, boolean firstBinding) {
    // Later bindings keep the current state instead of resetting it to LOADING.
    if (firstBinding && arguments != null) {
      OrderPaymentStatusFragmentArgs args = OrderPaymentStatusFragmentArgs.fromBundle(arguments);
      state.setValue(
          new ImmutableViewState(
              args.getOrderId(),
              State.LOADING,
              args.getPaymentType(),
              args.getPaymentTypeValue(),
              args.getProductName(),
              args.getCallbackUrl(),
              0));
      // Drops leftover subscriptions before polling can start.
      disposables.clear();
      disposables.clear();
      // Stores RESET stamped 0, the epoch second of Instant.EPOCH, so the reset store starts from
      // a known entry.
      paymentService.history.setValue(
          Instant.EPOCH.getEpochSecond(), ResetStatusTracker.ResetStatus.RESET);
    }
  }

  @Value.Immutable(builder = false)
  @Value.Style(allParameters = true)
  public interface ViewState {
    String getOrderId();

    String getProductName();

    String getCallbackUrl();

    State state();

    String getPaymentType();

    String getPaymentTypeValue();

    @Value.Default
    default int getSuccessCountDown() {
      return 0;
    }
  }
}
