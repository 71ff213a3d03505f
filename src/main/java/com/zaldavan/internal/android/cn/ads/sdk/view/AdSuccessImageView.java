/*
 * View that inflates the ad_success_image layout as its only child and checks that
 * image_extra_info exists, throwing a NullPointerException with the resource name if not; it keeps
 * no reference to that view or the root.
 */
package com.zaldavan.internal.android.cn.ads.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valrerio.otter_merchant.R;

import androidx.viewbinding.ViewBindings;

public final class AdSuccessImageView extends LinearLayout {

  public AdSuccessImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    View rootView = LayoutInflater.from(context).inflate(R.layout.ad_success_image, this, false)
;
    addView(rootView);
    ImageView imageExtraInfo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_extra_info)
;
    if (imageExtraInfo == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_extra_info)));
    }
    LinearLayout successRoot = (LinearLayout) rootView;
  }
}
