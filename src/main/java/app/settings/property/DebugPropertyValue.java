package app.settings.property;





import com.zaldavan.internal.android.config.storage.overrides.PropertySnapshot;



import app.property.HydratedProperty;

import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.List;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(
    from = "DebugPropertyValue",
    generator = "Immutables"
)
public final class DebugPropertyValue<T> extends PropertyValue<T> {
  public transient volatile DebugPropertyValue<T>.InitState initState = new InitState();
  public final String name;
  public final HydratedProperty<T> propertyName;
  public final PropertySnapshot<T> overrideValue;
  public final PropertySnapshot<T> cacheValue;
  public final PropertySnapshot<T> defaultValue;
  public final PropertySnapshot<T> lockedValue;
  public final transient T resolvedValue;
  public final transient int descriptionResId;
  public final transient PropertySnapshot<T> resolvedSnapshot;
  public final transient ValueSource resolvedOrigin;
  public final transient boolean isRegistered;
  public final transient boolean isLocked;

  public DebugPropertyValue(DebugPropertyValue.Builder<T> builder) {
    this.name = builder.name;
    this.propertyName = builder.propertyName;
    this.overrideValue = builder.overrideValue;
    this.cacheValue = builder.cacheValue;
    this.defaultValue = builder.defaultValue;
    this.lockedValue = builder.lockedValue;
    this.resolvedValue = initState.resolvedValue();
    this.descriptionResId = initState.descriptionResId();
    this.resolvedSnapshot = initState.resolvedSnapshot();
    this.resolvedOrigin = initState.resolvedOrigin();
    this.isRegistered = initState.isRegistered();
    this.isLocked = initState.isLocked();
    this.initState = null;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @Override
  public final String getName() {
    return name;
  }

  /**
   * @return The value of the {@code propertyName} attribute
   */
  @Override
  public final HydratedProperty<T> getProperty() {
    return propertyName;
  }

  /**
   * @return The value of the {@code overrideValue} attribute
   */
  @Override
  public final PropertySnapshot<T> getOverrideValue() {
    return overrideValue;
  }

  /**
   * @return The value of the {@code cacheValue} attribute
   */
  @Override
  public final PropertySnapshot<T> getCacheValue() {
    return cacheValue;
  }

  /**
   * @return The value of the {@code defaultValue} attribute
   */
  @Override
  public final PropertySnapshot<T> getDefaultValue() {
    return defaultValue;
  }

  /**
   * @return The value of the {@code lockedValue} attribute
   */
  @Override
  public final PropertySnapshot<T> getSessionValue() {
    return lockedValue;
  }

  /**
   * @return The value of the {@code resolvedValue} attribute
   */
  @Override
  public final T getValue() {
    InitState initShim = this.initState;
    return initShim != null
        ? initShim.resolvedValue()
        : this.resolvedValue;
  }

  /**
   * @return The value of the {@code descriptionResId} attribute
   */
  @Override
  public final int getOrder() {
    InitState initShim = this.initState;
    return initShim != null
        ? initShim.descriptionResId()
        : this.descriptionResId;
  }

  /**
   * @return The value of the {@code resolvedSnapshot} attribute
   */
  @Override
  public final PropertySnapshot<T> getEffectiveValue() {
    InitState initShim = this.initState;
    return initShim != null
        ? initShim.resolvedSnapshot()
        : this.resolvedSnapshot;
  }

  /**
   * @return The value of the {@code resolvedOrigin} attribute
   */
  @Override
  public final ValueSource getSource() {
    InitState initShim = this.initState;
    return initShim != null
        ? initShim.resolvedOrigin()
        : this.resolvedOrigin;
  }

  /**
   * @return The value of the {@code isRegistered} attribute
   */
  @Override
  public final boolean hasDefaultValue() {
    InitState initShim = this.initState;
    return initShim != null
        ? initShim.isRegistered()
        : this.isRegistered;
  }

  /**
   * @return The value of the {@code isLocked} attribute
   */
  @Override
  public final boolean hasSessionValue() {
    InitState initShim = this.initState;
    return initShim != null
        ? initShim.isLocked()
        : this.isLocked;
  }

  /**
   * This instance is equal to all instances of {@code DebugPropertyValue} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    if (!(another instanceof DebugPropertyValue<?>)) return false;
    DebugPropertyValue<?> other = (DebugPropertyValue<?>) another;
    return name.equals(other.name)
        && Objects.equals(propertyName, other.propertyName)
        && Objects.equals(overrideValue, other.overrideValue)
        && Objects.equals(cacheValue, other.cacheValue)
        && Objects.equals(defaultValue, other.defaultValue)
        && Objects.equals(lockedValue, other.lockedValue)
        && resolvedValue.equals(other.resolvedValue)
        && descriptionResId == other.descriptionResId
        && resolvedSnapshot.equals(other.resolvedSnapshot)
        && resolvedOrigin.equals(other.resolvedOrigin)
        && isRegistered == other.isRegistered
        && isLocked == other.isLocked;
  }

  /**
   * Computes a hash code from attributes: {@code name}, {@code propertyName}, {@code overrideValue}, {@code cacheValue}, {@code defaultValue}, {@code lockedValue}, {@code resolvedValue}, {@code descriptionResId}, {@code resolvedSnapshot}, {@code resolvedOrigin}, {@code isRegistered}, {@code isLocked}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = name.hashCode() + 172192 + 5381;
    h = java.util.Arrays.hashCode(new Object[] {propertyName}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {overrideValue}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {cacheValue}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {defaultValue}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {lockedValue}) + (h << 5) + h;
    h = resolvedValue.hashCode() + (h << 5) + h;
    h = (h << 5) + descriptionResId + h;
    h = resolvedSnapshot.hashCode() + (h << 5) + h;
    h = resolvedOrigin.hashCode() + (h << 5) + h;
    h = Boolean.hashCode(isRegistered) + (h << 5) + h;
    return Boolean.hashCode(isLocked) + (h << 5) + h;
  }

  /**
   * Prints the immutable value {@code DebugPropertyValue} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("DebugPropertyValue");
    helper.omitNullValues();
    helper.add("name", name);
    helper.add("propertyName", propertyName);
    helper.add("overrideValue", overrideValue);
    helper.add("cacheValue", cacheValue);
    helper.add("defaultValue", defaultValue);
    helper.add("lockedValue", lockedValue);
    helper.add("resolvedValue", resolvedValue);
    helper.add("descriptionResId", descriptionResId);
    helper.add("resolvedSnapshot", resolvedSnapshot);
    helper.add("resolvedOrigin", resolvedOrigin);
    helper.add("isRegistered", isRegistered);
    helper.add("isLocked", isLocked);
    return helper.toString();
  }

  public DebugPropertyValue() {
    throw null;
  }

  @Generated(
      from = "DebugPropertyValue",
      generator = "Immutables"
  )
  public final class InitState {
    // Each state byte: 0 = not computed, -1 = computing, 1 = computed
    public byte resolvedValueState = 0;
    public T resolvedValue;
    public byte descriptionResIdState = 0;
    public int descriptionResId;
    public byte resolvedSnapshotState = 0;
    public PropertySnapshot<T> resolvedSnapshot;
    public byte resolvedOriginState = 0;
    public ValueSource resolvedOrigin;
    public byte isRegisteredState = 0;
    public boolean isRegistered;
    public byte isLockedState = 0;
    public boolean isLocked;

    public final T resolvedValue() {
      if (resolvedValueState == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (resolvedValueState == 0) {
        resolvedValueState = -1;
        T value = DebugPropertyValue.super.getValue();
        Objects.requireNonNull(value, "resolvedValue");
        this.resolvedValue = value;
        resolvedValueState = 1;
      }
      return this.resolvedValue;
    }

    public final int descriptionResId() {
      if (descriptionResIdState == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (descriptionResIdState == 0) {
        descriptionResIdState = -1;
        this.descriptionResId = DebugPropertyValue.super.getOrder();
        descriptionResIdState = 1;
      }
      return this.descriptionResId;
    }

    public final PropertySnapshot<T> resolvedSnapshot() {
      if (resolvedSnapshotState == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (resolvedSnapshotState == 0) {
        resolvedSnapshotState = -1;
        this.resolvedSnapshot = DebugPropertyValue.super.getEffectiveValue();
        resolvedSnapshotState = 1;
      }
      return this.resolvedSnapshot;
    }

    public final ValueSource resolvedOrigin() {
      if (resolvedOriginState == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (resolvedOriginState == 0) {
        resolvedOriginState = -1;
        this.resolvedOrigin = DebugPropertyValue.super.getSource();
        resolvedOriginState = 1;
      }
      return this.resolvedOrigin;
    }

    public final boolean isRegistered() {
      if (isRegisteredState == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (isRegisteredState == 0) {
        isRegisteredState = -1;
        this.isRegistered = DebugPropertyValue.super.hasDefaultValue();
        isRegisteredState = 1;
      }
      return this.isRegistered;
    }

    public final boolean isLocked() {
      if (isLockedState == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (isLockedState == 0) {
        isLockedState = -1;
        this.isLocked = DebugPropertyValue.super.hasSessionValue();
        isLockedState = 1;
      }
      return this.isLocked;
    }

    public final String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<String>();
      if (resolvedValueState == -1) attributes.add("resolvedValue");
      if (descriptionResIdState == -1) attributes.add("descriptionResId");
      if (resolvedSnapshotState == -1) attributes.add("resolvedSnapshot");
      if (resolvedOriginState == -1) attributes.add("resolvedOrigin");
      if (isRegisteredState == -1) attributes.add("isRegistered");
      if (isLockedState == -1) attributes.add("isLocked");
      return "Cannot build DebugPropertyValue, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Holds the attribute values used to create a {@link DebugPropertyValue DebugPropertyValue}.
   */
  @Generated(
      from = "DebugPropertyValue",
      generator = "Immutables"
  )
  public static final class Builder<T> {
    public long initBits = 0x1L;

    public String name;
    public HydratedProperty<T> propertyName;
    public PropertySnapshot<T> overrideValue;
    public PropertySnapshot<T> cacheValue;
    public PropertySnapshot<T> defaultValue;
    public PropertySnapshot<T> lockedValue;
  }
}
