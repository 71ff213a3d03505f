/*
 * Handles clicks on banner ads that were set up for a page. Each click logs campaign_clicked
 * straight to the analytics client when the config is enabled. It always tracks product_clicked
 * with the map built at display time, then passes the ad's landing URL, if one is present, to the
 * navigator's showMessage.
 */
package ads;

import android.view.View;

import app.callback2.MessageCallback;

import com.google.common.collect.ImmutableMap;

import com.zaldavan.internal.android.network.models.ad.response.Ad;

public final class ProductAdClickListener implements View.OnClickListener {

  public final MessageCallback navigator;
  public final String pageName;
  public final ImmutableMap productEvent;
  public final Ad response;
  public final AdRendererImpl owner;
  public final String productName;
  public final String promotionName;

  public ProductAdClickListener(
      AdRendererImpl adRepository2,
      String productName,
      String promotionName,
      String pageName,
      ImmutableMap productEvent,
      Ad ad,
      MessageCallback messageCallback) {
    this.owner = adRepository2;
    this.productName = productName;
    this.promotionName = promotionName;
    this.pageName = pageName;
    this.productEvent = productEvent;
    this.response = ad;
    this.navigator = messageCallback;
  }

  @Override
  public final void onClick(View view) {
    final String productName = this.productName;
    final String promotionName = this.promotionName;
    final String pageName = this.pageName;
    final AdRendererImpl owner = this.owner;
    owner.getClass();
    // This map uses different keys from the display event: product, promotionName and source.
    final ImmutableMap eventParams =
        ImmutableMap.of(
            "product", productName, "promotionName", promotionName, "source", pageName);
    // Only campaign_clicked depends on the enabled flag. product_clicked goes through track on
    // every click.
    if (owner.config.enabled) {
      owner.config.client.logEvent("campaign_clicked", eventParams);
    }
    owner.config.track("product_clicked", this.productEvent);
    // The landing URL is read from the Ad again at click time instead of being stored when the
    // listener was built.
    String landingUrl = this.response.getLandingUrl();
    if (landingUrl != null) {
      this.navigator.showMessage(landingUrl);
    }
  }
}
