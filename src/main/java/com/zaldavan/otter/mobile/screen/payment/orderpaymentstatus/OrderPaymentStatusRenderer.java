/*
 * Draws the screen for each view state: a loading view for LOADING, and for SUCCEED or FAIL a
 * title, message, animation and back-button text, plus two analytics events. On SUCCEED it also
 * leaves the screen, at once when a callback URL is set, otherwise once the countdown falls below
 * zero. It runs on every emitted state, so each countdown update repeats the SUCCEED rendering and
 * its analytics.
 */
package com.zaldavan.otter.mobile.screen.payment.orderpaymentstatus;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.google.common.collect.ImmutableMap;

import com.zaldavan.otter.mobile.screen.payment.orderpaymentstatus.OrderPaymentStatusViewModel.State;
import com.zaldavan.otter.mobile.screen.payment.orderpaymentstatus.OrderPaymentStatusViewModel.ViewState;
import com.valrerio.otter_merchant.R;

import databinding.OrderPaymentStatusBinding;

import app.inject.NavDirections;


import java.util.List;

import timber.log.Timber;

public final class OrderPaymentStatusRenderer implements Observer<ViewState> {
  public final OrderPaymentStatusPresenter presenter;
  public final OrderPaymentStatusBinding binding;

  public OrderPaymentStatusRenderer(
      OrderPaymentStatusPresenter presenter, OrderPaymentStatusBinding binding) {
    this.presenter = presenter;
    this.binding = binding;
  }

  @Override
  public void onChanged(ViewState value) {
    if (value == null) {
      return;
    }
    Timber.Forest.tag("OrderPaymentStatus");
    Timber.Forest.d("Get value - %s", value.toString());

    OrderPaymentStatusBinding b = binding;

    // The loading view and the content view are exclusive, so exactly one is visible for any
    // state.
    b.loadingView.setVisibility(value.state() == State.LOADING ? View.VISIBLE : View.GONE);

    b.contentView.setVisibility(value.state() != State.LOADING ? View.VISIBLE : View.GONE);

    if (value.state() == State.SUCCEED) {
      b.titleView.setText(R.string.payment_succeed);
      b.messageView.setText(
          (value.getPaymentType().equals("plan")
                  && List.of("cpc", "smartsale", "storemonitor", "competitionanalysis")
                      .stream()
                      .anyMatch(value.getPaymentTypeValue()::startsWith))
              ? R.string.payment_succeed_and_support_will_contact
              : R.string.payment_succeed_and_contact_support);
      b.animation.setAnimation(R.raw.lottie_thumbs_up);
      b.backButton.setText(
          presenter.context.getString(R.string.button_back)
              + "("
              + Math.max(value.getSuccessCountDown(), 0)
              + ")");

      presenter.analytics.trackEventWithProperties(
          "payment_order_fulfilled",
          ImmutableMap.of("result", "success", "planName", value.getPaymentTypeValue()));
      presenter.trackFulfillment(value, "success");

      String callbackUrl = value.getCallbackUrl();
      // A non-empty callback URL navigates right away; with none, only a negative countdown
      // triggers the home route.
      if (!TextUtils.isEmpty(value.getCallbackUrl()) || value.getSuccessCountDown() < 0) {
        // A blank URL falls back to the home route.
        if (callbackUrl != null && !callbackUrl.trim().isEmpty()) {
          presenter.openUrl(callbackUrl);
        } else {
          presenter.navigator.navigate(NavDirections.actionHome());
        }
      }
    } else if (value.state() == State.FAIL) {
      b.titleView.setText(R.string.payment_failed);
      b.messageView.setText(R.string.payment_failed_and_contact_support);
      b.animation.setAnimation(R.raw.lottie_alert);
      b.backButton.setText(R.string.button_back_and_retry);

      // A failure sends the same pair of events as a success, with result set to failure.
      presenter.analytics.trackEventWithProperties(
          "payment_order_fulfilled",
          ImmutableMap.of("result", "failure", "planName", value.getPaymentTypeValue()));
      presenter.trackFulfillment(value, "failure");
    }
  }
}
