package com.zaldavan.otter.mobile.screen.onboarding.onboardsucceed;

import android.view.View;


import com.google.common.base.MoreObjects;

import java.util.ArrayList;

import onboardsucceed.OnboardingTaskModel;

import org.immutables.value.Generated;

@Generated(
    from = "SucceedTask",
    generator = "Immutables")
public final class SucceedTask implements OnboardingTaskModel {
  public final int nameRes;
  public final int descriptionRes;
  public final int imageRes;
  public final View.OnClickListener onClickListener;

  public SucceedTask(int nameRes, int descriptionRes, int imageRes, View.OnClickListener onClickListener) {
    this.nameRes = nameRes;
    this.descriptionRes = descriptionRes;
    this.imageRes = imageRes;
    this.onClickListener = onClickListener;
  }

  @Override
  public final int getNameResId() {
    return nameRes;
  }

  @Override
  public final int getDescriptionResId() {
    return descriptionRes;
  }

  @Override
  public final int getIconResId() {
    return imageRes;
  }

  @Override
  public final View.OnClickListener getOnClickListener() {
    return onClickListener;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    if (another instanceof SucceedTask) {
      SucceedTask other = (SucceedTask) another;
      return nameRes == other.nameRes
          && descriptionRes == other.descriptionRes
          && imageRes == other.imageRes
          && onClickListener.equals(other.onClickListener);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + nameRes;
    h += (h << 5) + descriptionRes;
    h += (h << 5) + imageRes;
    h += (h << 5) + onClickListener.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("SucceedTask");
    helper.omitNullValues();
    helper.add("nameRes", nameRes);
    helper.add("descriptionRes", descriptionRes);
    helper.add("imageRes", imageRes);
    helper.add("onClickListener", onClickListener);
    return helper.toString();
  }

  @Generated(
      from = "SucceedTask",
      generator = "Immutables")
  public static final class Builder {
    // One bit per required attribute; a bit is cleared once its attribute is set.
    public long initBits = 0xf;

    public int nameRes;
    public int descriptionRes;
    public int imageRes;
    public View.OnClickListener onClickListener;

    public final SucceedTask build() {
      if (initBits != 0) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((initBits & 0x1L) != 0) attributes.add("nameRes");
        if ((initBits & 0x2L) != 0) attributes.add("descriptionRes");
        if ((initBits & 0x4L) != 0) attributes.add("imageRes");
        if ((initBits & 0x8L) != 0) attributes.add("onClickListener");
        String message = "Cannot build SucceedTask, some of required attributes are not set " + attributes;
        throw new IllegalStateException(message);
      }
      return new SucceedTask(nameRes, descriptionRes, imageRes, onClickListener);
    }
  }
}
