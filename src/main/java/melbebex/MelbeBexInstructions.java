package melbebex;

import com.google.common.collect.ImmutableListMultimap;


import com.zaldavan.android.print.PrinterConnectionType;

import com.google.common.base.MoreObjects;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Collection;

import org.immutables.value.Generated;


@Generated(from = "MelbeBexInstructions", generator = "Immutables")
public final class MelbeBexInstructions extends AbstractMelbeBexInstructions {
  public final ImmutableListMultimap<PrinterConnectionType, MelbeBexStepAttributes> instructions;

  public MelbeBexInstructions(Builder builder) {
    this.instructions = builder.instructions.build();
  }

  @Override
  public final ImmutableListMultimap<PrinterConnectionType, MelbeBexStepAttributes> getInstructions() {
    return instructions;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof MelbeBexInstructions
        && instructions.equals(((MelbeBexInstructions) another).instructions);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + instructions.hashCode();
    return h;
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("MelbeBexInstructions");
    helper.omitNullValues();
    helper.add("instructions", instructions);
    return helper.toString();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Generated(from = "MelbeBexInstructions", generator = "Immutables")
  public static final class Builder {
    public final ImmutableListMultimap.Builder<PrinterConnectionType, MelbeBexStepAttributes> instructions = ImmutableListMultimap.builder();

    /**
     * Appends the values to the list of the key; a key without a list only gets one when values are given.
     */
    public void putAllInstructions(PrinterConnectionType key, ImmutableList<? extends MelbeBexStepAttributes> values) {
      instructions.putAll(key, values);
    }

    /** Appends the steps to the list of the connection type, as putAllInstructions does, for chaining. */
    public Builder putInstructions(PrinterConnectionType key, ImmutableList<? extends MelbeBexStepAttributes> values) {
      putAllInstructions(key, values);
      return this;
    }

    public MelbeBexInstructions build() {
      return new MelbeBexInstructions(this);
    }
  }
}
