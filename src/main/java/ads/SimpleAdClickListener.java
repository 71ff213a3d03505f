/*
 * Handles clicks on image ads. It tracks product_clicked with the map that was tracked as
 * product_displayed, then passes the ad's landing URL to showMessage when it is non-null.
 */
package ads;

import android.view.View;

import app.callback2.MessageCallback;

import com.google.common.collect.ImmutableMap;

import com.zaldavan.internal.android.network.models.ad.response.Ad;

public final class SimpleAdClickListener implements View.OnClickListener {

  public final ImmutableMap event;
  public final AdRendererImpl owner;
  public final MessageCallback navigator;
  public final Ad response;

  public SimpleAdClickListener(
      AdRendererImpl adRepository2,
      ImmutableMap paramMap,
      Ad ad,
      MessageCallback messageCallback) {
    this.owner = adRepository2;
    this.event = paramMap;
    this.response = ad;
    this.navigator = messageCallback;
  }

  @Override
  public final void onClick(View view) {
    final AdRendererImpl owner = this.owner;
    // Tracking happens before navigation, so the click is recorded even when the ad has no landing
    // URL.
    owner.config.track("product_clicked", this.event);
    String landingUrl = this.response.getLandingUrl();
    if (landingUrl != null) {
      this.navigator.showMessage(landingUrl);
    }
  }
}
