package melbebex;

import app.editing.SharedHelpers;

import com.zaldavan.android.print.PrinterConnectionType;

import com.google.common.base.MoreObjects;

import collect.ElementIterator;
import com.google.common.collect.ImmutableList;
import collect.ImmutableMap2;
import collect.ImmutableMapBase;
import collect.ValueListMap;

import java.util.ArrayList;
import java.util.Collection;

import org.immutables.value.Generated;

import json.JsonNames;

@Generated(from = "MelbeBexInstructions", generator = "Immutables")
public final class MelbeBexInstructions extends AbstractMelbeBexInstructions {
  public final ImmutableMap2<PrinterConnectionType, MelbeBexStepAttributes> instructions;

  public MelbeBexInstructions(Builder builder) {
    this.instructions = builder.instructions.build();
  }

  @Override
  public final ImmutableMap2<PrinterConnectionType, MelbeBexStepAttributes> getInstructions() {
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
    public final ImmutableMap2.Builder<PrinterConnectionType, MelbeBexStepAttributes> instructions = new ImmutableMap2.Builder<PrinterConnectionType, MelbeBexStepAttributes>();

    /**
     * Appends the values to the list of the key; a key without a list only gets one when values are given.
     */
    public void putAllInstructions(PrinterConnectionType key, ImmutableList<? extends MelbeBexStepAttributes> values) {
      ImmutableMapBase.Builder<PrinterConnectionType, MelbeBexStepAttributes> builder = instructions;
      if (key == null) {
        throw new NullPointerException("null key in entry: null=" + SharedHelpers.describe(values));
      }
      ValueListMap<PrinterConnectionType, Collection<MelbeBexStepAttributes>> map = builder.builderMap;
      Collection<MelbeBexStepAttributes> collection = map.get(key);
      if (collection != null) {
        ElementIterator<? extends MelbeBexStepAttributes> iterator = values.listIterator(0);
        while (iterator.hasNext()) {
          MelbeBexStepAttributes value = iterator.next();
          JsonNames.checkEntry(key, value);
          collection.add(value);
        }
      } else {
        ElementIterator<? extends MelbeBexStepAttributes> iterator = values.listIterator(0);
        if (iterator.hasNext()) {
          ArrayList<MelbeBexStepAttributes> list = new ArrayList<>();
          while (iterator.hasNext()) {
            MelbeBexStepAttributes value = iterator.next();
            JsonNames.checkEntry(key, value);
            list.add(value);
          }
          map.put(key, list);
        }
      }
    }

    public MelbeBexInstructions build() {
      return new MelbeBexInstructions(this);
    }
  }
}
