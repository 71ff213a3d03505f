package printer.template;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

/** Immutable implementation of {@link PrintTemplateTextSizeOptions.SizeOptionTextInfo}. */
@Generated(from = "PrintTemplateVariableUtils.SizeOptionTextInfo", generator = "Immutables")
public final class SizeOptionTextInfoValue implements PrintTemplateTextSizeOptions.SizeOptionTextInfo {
  public final int textSize;
  public final int sliderValue;
  public final int textInfo;

  public SizeOptionTextInfoValue(int textSize, int sliderValue, int textInfo) {
    this.textSize = textSize;
    this.sliderValue = sliderValue;
    this.textInfo = textInfo;
  }

  /** @return The value of the {@code textInfo} attribute */
  @Override
  public int getTextInfo() {
    return textInfo;
  }

  /** @return The value of the {@code textSize} attribute */
  @Override
  public int getTextSize() {
    return textSize;
  }

  /**
   * This instance is equal to all instances of {@code SizeOptionTextInfoValue} that have equal
   * attribute values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) {
      return true;
    }
    return another instanceof SizeOptionTextInfoValue
        && equalTo((SizeOptionTextInfoValue) another);
  }

  private boolean equalTo(SizeOptionTextInfoValue another) {
    return textSize == another.textSize
        && sliderValue == another.sliderValue
        && textInfo == another.textInfo;
  }

  /**
   * Computes a hash code from attributes: {@code textSize}, {@code sliderValue}, {@code textInfo}.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + textSize;
    h += (h << 5) + sliderValue;
    h += (h << 5) + textInfo;
    return h;
  }

  /**
   * Prints the immutable value {@code SizeOptionTextInfo} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("SizeOptionTextInfo");
    helper.omitNullValues();
    helper.add("textSize", textSize);
    helper.add("sliderValue", sliderValue);
    helper.add("textInfo", textInfo);
    return helper.toString();
  }
}
