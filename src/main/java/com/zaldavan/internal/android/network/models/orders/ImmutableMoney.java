package com.zaldavan.internal.android.network.models.orders;

import java.util.ArrayList;
import java.util.List;
import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;
import java.util.Objects;

@Generated(from = "Money", generator = "Immutables")
public final class ImmutableMoney implements PriceInfo {

  public transient volatile InitShim shim = new InitShim();
  public final String currencyCode;
  public final int units;
  public final int nanos;

  public ImmutableMoney(String currencyCode, int units, int nanos) {
    Objects.requireNonNull(currencyCode, "currencyCode");
    this.currencyCode = currencyCode;
    this.units = units;
    this.nanos = nanos;
    shim = null;
  }

  public static MoneyBuilder builder() {
    return new MoneyBuilder();
  }

  @Override
  public int getAmount() {
    InitShim shim = this.shim;
    return shim != null
        ? shim.getNanos()
        : nanos;
  }

  @Override
  public int getDiscount() {
    InitShim shim = this.shim;
    return shim != null
        ? shim.getUnits()
        : units;
  }

  @Override
  public String getCurrencyCode() {
    InitShim shim = this.shim;
    return shim != null
        ? shim.getCurrencyCode()
        : currencyCode;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMoney
        && equalTo((ImmutableMoney) another);
  }

  private boolean equalTo(ImmutableMoney another) {
    return currencyCode.equals(another.currencyCode)
        && units == another.units
        && nanos == another.nanos;
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + currencyCode.hashCode();
    h += (h << 5) + units;
    h += (h << 5) + nanos;
    return h;
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("Money");
    helper.omitNullValues();
    helper.add("currencyCode", currencyCode);
    helper.add("units", units);
    helper.add("nanos", nanos);
    return helper.toString();
  }

  public ImmutableMoney(MoneyBuilder builder) {
    if (builder.currencyCode != null) {
      shim.currencyCode = builder.currencyCode;
      shim.currencyCodeInit = (byte) 1;
    }
    if ((builder.initBits & INIT_BIT_UNITS) != 0) {
      shim.units = builder.units;
      shim.unitsInit = (byte) 1;
    }
    if ((builder.initBits & INIT_BIT_NANOS) != 0) {
      shim.nanos = builder.nanos;
      shim.nanosInit = (byte) 1;
    }
    this.currencyCode = shim.getCurrencyCode();
    this.units = shim.getUnits();
    this.nanos = shim.getNanos();
    this.shim = null;
  }

  private static final long INIT_BIT_UNITS = 0x1L;
  private static final long INIT_BIT_NANOS = 0x2L;

  @Generated(from = "Money", generator = "Immutables")
  public static final class MoneyBuilder {
    // Bits mark the attributes that were set explicitly.
    public long initBits;

    public String currencyCode;
    public int units;
    public int nanos;

    public MoneyBuilder() {
    }

    public final void setCurrencyCode(String currencyCode) {
      Objects.requireNonNull(currencyCode, "currencyCode");
      this.currencyCode = currencyCode;
    }

    public final void setUnits(int units) {
      this.units = units;
      initBits |= INIT_BIT_UNITS;
    }

    public final void setNanos(int nanos) {
      this.nanos = nanos;
      initBits |= INIT_BIT_NANOS;
    }

    public final MoneyBuilder currencyCode(String currencyCode) {
      setCurrencyCode(currencyCode);
      return this;
    }

    public final MoneyBuilder units(int units) {
      setUnits(units);
      return this;
    }

    public final MoneyBuilder nanos(int nanos) {
      setNanos(nanos);
      return this;
    }

    public final ImmutableMoney build() {
      return new ImmutableMoney(this);
    }
  }

  @Generated(from = "Money", generator = "Immutables")
  public final class InitShim {
    public byte currencyCodeInit = 0;
    public String currencyCode;

    public final String getCurrencyCode() {
      if (currencyCodeInit == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (currencyCodeInit == 0) {
        currencyCodeInit = -1;
        this.currencyCode = "";
        currencyCodeInit = 1;
      }
      return this.currencyCode;
    }

    public byte unitsInit = 0;
    public int units;

    public final int getUnits() {
      if (unitsInit == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (unitsInit == 0) {
        unitsInit = -1;
        this.units = 0;
        unitsInit = 1;
      }
      return this.units;
    }

    public byte nanosInit = 0;
    public int nanos;

    public final int getNanos() {
      if (nanosInit == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (nanosInit == 0) {
        nanosInit = -1;
        this.nanos = 0;
        nanosInit = 1;
      }
      return this.nanos;
    }

    public final String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (currencyCodeInit == -1) attributes.add("currencyCode");
      if (unitsInit == -1) attributes.add("units");
      if (nanosInit == -1) attributes.add("nanos");
      return "Cannot build Money, attribute initializers form cycle " + attributes;
    }
  }
}
