package com.zaldavan.internal.android.network.models.orders;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "TimeToCourierArrival", generator = "Immutables")
public final class TimeToCourierArrivalImpl implements KeyValuePair {
  public final String predictedDuration;
  public final String predictionId;

  public TimeToCourierArrivalImpl(Builder builder) {
    this.predictedDuration = builder.predictedDuration;
    this.predictionId = builder.predictionId;
  }

  @Override
  public String getPredictedDuration() {
    return predictedDuration;
  }

  @Override
  public String getPredictionId() {
    return predictionId;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof TimeToCourierArrivalImpl
        && equalTo((TimeToCourierArrivalImpl) another);
  }

  private boolean equalTo(TimeToCourierArrivalImpl another) {
    return Objects.equals(predictedDuration, another.predictedDuration)
        && Objects.equals(predictionId, another.predictionId);
  }

  /** @return A hash code computed from all attributes of this instance. */
  @Override
  public int hashCode() {
    int h = 5381;
    h = java.util.Arrays.hashCode(new Object[]{predictedDuration}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{predictionId}) + (h << 5) + h;
    return h;
  }

  /**
   * Prints the immutable value {@code TimeToCourierArrival} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("TimeToCourierArrival");
    helper.omitNullValues();
    helper.add("predictedDuration", predictedDuration);
    helper.add("predictionId", predictionId);
    return helper.toString();
  }

  @Generated(from = "TimeToCourierArrival", generator = "Immutables")
  public static final class Builder {
    public String predictedDuration;
    public String predictionId;
  }
}
