package com.zaldavan.internal.android.network.integrations;

/** The abstract value type of a colour setting that ColorProperties implements: its RGB value. */
public interface Colors {
  Coordinates getRgbValue();
}
