/*
 * Consumes an Ad and, when the ad has a landing URL, tracks product_displayed with parameters
 * copied from the ad. It then loads the ad content as an image into the given ImageView through
 * Coil. A SimpleAdClickListener is attached that reuses the same parameter map for the click event
 * and passes the landing URL to the MessageCallback.
 */
package ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.callback2.MessageCallback;

import com.google.common.collect.ImmutableMap;

import com.zaldavan.internal.android.network.models.ad.response.Ad;

import com.google.common.base.Strings;

import coil.ImageLoader;
import coil.request.ImageRequest;

import java.util.Map;
import java.util.function.Consumer;


public final class AdImageLoader implements Consumer {
  public final Context context;
  public final String adId;
  public final int index;
  public final MessageCallback adHandler;
  public final AdRendererImpl owner;
  public final ImageView imageView;

  public AdImageLoader(
      final AdRendererImpl owner,
      final String adId,
      final int index,
      final MessageCallback adHandler,
      final Context context,
      final ImageView imageView) {
    this.owner = owner;
    this.adId = adId;
    this.index = index;
    this.adHandler = adHandler;
    this.context = context;
    this.imageView = imageView;
  }

  @Override
  public final void accept(final Object ad) {
    final String adId = this.adId;
    final int index = this.index;
    final MessageCallback adHandler = this.adHandler;
    final Ad object = (Ad) ad;
    final AdRendererImpl owner = this.owner;
    owner.getClass();
    final String landingUrl = object.getLandingUrl();
    // Without a landing URL nothing is tracked and the image view is not touched.
    if (landingUrl == null) {
      return;
    }

    final Map parameters = object.getParameters();
    // getOrDefault covers absent keys and Guava's nullToEmpty turns null values into "", so no
    // null reaches ImmutableMap.of. These keys are snake_case, unlike the banner path's
    // productName.
    final String productName =
        Strings.nullToEmpty((String) parameters.getOrDefault("product_name", ""));
    final String productType =
        Strings.nullToEmpty((String) parameters.getOrDefault("product_type", ""));
    final String pageName =
        Strings.nullToEmpty((String) parameters.getOrDefault("page_name", ""));
    final ImmutableMap paramMap =
        ImmutableMap.of(
            "product_name",
            productName,
            "product_type",
            productType,
            "entrance_type",
            Strings.nullToEmpty((String) parameters.getOrDefault("entrance_type", "")),
            "page_name",
            pageName);

    owner.config.track("product_displayed", paramMap);

    final SimpleAdClickListener clickListener =
        new SimpleAdClickListener(owner, paramMap, object, adHandler);

    final String content = object.getContent();
    // Tracking has already happened. Null content leaves the image view without a request, a
    // visibility change or a listener.
    if (content == null) {
      return;
    }

    final Context ctx = this.context;
    // enqueue loads the image asynchronously. The view is made visible and clickable at once,
    // before the image arrives.
    final ImageLoader imageService = coil.Coil.imageLoader(ctx);
    final ImageRequest.Builder builder = new ImageRequest.Builder(ctx);
    builder.data(content);
    final ImageView imageView = this.imageView;
    builder.target(imageView);
    imageService.enqueue(builder.build());
    imageView.setVisibility(View.VISIBLE);
    imageView.setOnClickListener(clickListener);
  }
}
