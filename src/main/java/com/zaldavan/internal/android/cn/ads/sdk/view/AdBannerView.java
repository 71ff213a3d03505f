package com.zaldavan.internal.android.cn.ads.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrerio.otter_merchant.R;

import androidx.viewbinding.ViewBindings;


public final class AdBannerView extends LinearLayout {

  public final ImageView imageViewBanner;
  
  public final TextView textViewBanner;

  public AdBannerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Inflated without attaching, then added explicitly, so the layout root becomes this view's
    // only child.
    View rootView = LayoutInflater.from(context).inflate(R.layout.ad_banner, this, false)
;
    addView(rootView);
    ImageView imageViewBanner = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_view_banner)
;
    // Fails fast with the resource name if the layout lacks the view, rather than failing later in
    // showAd().
    if (imageViewBanner == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_view_banner)));
    }
    TextView textViewBanner = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_banner)
;
    if (textViewBanner == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.text_view_banner)));
    }
    // The layout root must be a LinearLayout, or this cast throws.
    LinearLayout bannerRoot = (LinearLayout) rootView;
    this.imageViewBanner = imageViewBanner;
    this.textViewBanner = textViewBanner;
  }

  /**
   * Shows this view, loads the image from link into the banner image and makes only the image
   * clickable; the text view is left as it is.
   */
  public void showAd(String link, OnClickListener listener) {
    setVisibility(VISIBLE);
    coil.ImageLoader imageCache = coil.Coil.imageLoader(getContext());
    coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(getContext());
    builder.data(link);
    builder.crossfade(true);
    ImageView imageView = imageViewBanner;
    builder.target(imageView);
    imageCache.enqueue(builder.build());
    imageView.setVisibility(View.VISIBLE);
    imageView.setOnClickListener(listener);
  }
}
