package com.zaldavan.internal.android.network.integrations;

import com.google.common.base.MoreObjects;
import java.util.Arrays;
import org.immutables.value.Generated;
import java.util.Objects;

/**
 * Immutable implementation of {@link FenroMexCapabilities}.
 */
@Generated(from = "FenroMexCapabilities", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableFenroMexCapabilities implements FenroMexCapabilities {

  public final boolean supportsMultipleModifierSelection;

  public final DelayRange textCapabilities;

  public ImmutableFenroMexCapabilities(ImmutableFenroMexCapabilities.Builder builder) {
    this.supportsMultipleModifierSelection = builder.supportsMultipleModifierSelection;
    this.textCapabilities = builder.textCapabilities;
  }

  /**
   * @return The value of the {@code textCapabilities} attribute
   */
  @Override
  public DelayRange getTextCapabilities() {
    return textCapabilities;
  }

  /**
   * @return The value of the {@code supportsMultipleModifierSelection} attribute
   */
  @Override
  public boolean isSupportsMultipleModifierSelection() {
    return supportsMultipleModifierSelection;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableFenroMexCapabilities} that have
   * equal attribute values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFenroMexCapabilities
        && equalTo((ImmutableFenroMexCapabilities) another);
  }

  private boolean equalTo(ImmutableFenroMexCapabilities another) {
    return supportsMultipleModifierSelection == another.supportsMultipleModifierSelection
        && Objects.equals(textCapabilities, another.textCapabilities);
  }

  /**
   * Computes a hash code from attributes: {@code supportsMultipleModifierSelection}, {@code
   * textCapabilities}.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Boolean.hashCode(supportsMultipleModifierSelection);
    h += (h << 5) + Arrays.hashCode(new Object[] {textCapabilities});
    return h;
  }

  /**
   * Prints the immutable value {@code FenroMexCapabilities} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("FenroMexCapabilities");
    // omit null values
    helper.omitNullValues();
    helper.add("supportsMultipleModifierSelection", supportsMultipleModifierSelection);
    helper.add("textCapabilities", textCapabilities);
    return helper.toString();
  }

  @Generated(from = "FenroMexCapabilities", generator = "Immutables")
  public static final class Builder {
    public long initBits = 0x1;

    public boolean supportsMultipleModifierSelection;
    public DelayRange textCapabilities;
  }
}
