/*
 * Declares the ad-rendering operations: loading ads for a facility by ad types, included and
 * excluded SKU sets and loyalty badges, and loading an ad image with a corner radius. It also
 * binds ads onto buttons, banners and a banner fallback. A content check and the list of supported
 * types complete the contract.
 */
package ads;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;

import app.callback2.MessageCallback;

import com.google.common.collect.ImmutableMap;

import com.zaldavan.internal.android.cn.ads.sdk.view.AdBannerView;

import app.model5.ImmutableFacility;

import java.util.List;
import java.util.Set;

import responses.AdsResponse;

public interface AdRenderer {

  io.reactivex.rxjava3.internal.operators.single.SingleMap loadAd(
      Context context,
      ImmutableFacility facility,
      List adType,
      String tk,
      Set includeSkus,
      Set excludeSkus,
      ImmutableMap loyaltyBadges);

  void loadImage(
      Context context,
      ImageView imageView,
      MessageCallback messageCallback,
      String landingUrl,
      int cornerRadiusPixels);

  void bindButton(Button button, MessageCallback messageCallback);

  void showAd(MessageCallback messageCallback, String landingUrl, AdsResponse response);

  boolean hasContent(MessageCallback messageCallback);

  void bindBanner(AdBannerView bannerView, MessageCallback messageCallback);

  void bindBannerFallback(AdBannerView bannerView, MessageCallback messageCallback);

  List getSupportedTypes();
}
