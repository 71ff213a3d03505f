package com.zaldavan.otter.mobile.feature.printer.data;

import com.google.common.base.MoreObjects;
import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link CloudPrinterModel.Instruction}.
 */
@Generated(from = "CloudPrinterModel.Instruction", generator = "Immutables")
final class ImmutableInstruction implements CloudPrinterModel.Instruction {
  private final int textResId;
  private final int rawResId;

  ImmutableInstruction(int textResId, int rawResId) {
    this.textResId = textResId;
    this.rawResId = rawResId;
  }

  @Override
  public int textResId() {
    return textResId;
  }

  @Override
  public int rawResId() {
    return rawResId;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInstruction
        && textResId == ((ImmutableInstruction) another).textResId
        && rawResId == ((ImmutableInstruction) another).rawResId;
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + textResId;
    h += (h << 5) + rawResId;
    return h;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Instruction")
        .omitNullValues()
        .add("textResId", textResId)
        .add("rawResId", rawResId)
        .toString();
  }
}
