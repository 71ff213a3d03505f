/*
 * Lists print size choices, with unspecified and hidden entries beside four sizes.
 */
package com.zaldavan.internal.android.network.models.print;

public enum PrintSizeOption {
  SIZE_OPTION_UNSPECIFIED,
  SIZE_OPTION_STANDARD,
  SIZE_OPTION_SMALL,
  SIZE_OPTION_LARGE,
  SIZE_OPTION_X_LARGE,
  SIZE_OPTION_HIDDEN
}
