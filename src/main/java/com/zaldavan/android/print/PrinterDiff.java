package com.zaldavan.android.print;

import com.google.common.collect.ImmutableSet;
import com.google.common.base.MoreObjects;

import java.util.AbstractCollection;

import org.immutables.value.Generated;

@Generated(
    from = "PrinterSource.PrinterDiff",
    generator = "Immutables"
)
public final class PrinterDiff implements PrinterController.Handlers {
  public static final PrinterDiff EMPTY = new PrinterDiff();
  /** The diff last handed out, sent again in place of an equal new one (the empty diff to begin with). */
  public static final PrinterDiff CACHED = EMPTY;
  public final ImmutableSet<PrinterInfo> added;
  public final ImmutableSet<PrinterInfo> current;
  public final ImmutableSet<PrinterInfo> removed;

  public PrinterDiff(AbstractCollection<? extends PrinterInfo> added, Iterable<? extends PrinterInfo> current, AbstractCollection<? extends PrinterInfo> removed) {
    this.added = ImmutableSet.copyOf(added);
    this.current = ImmutableSet.copyOf(current);
    this.removed = ImmutableSet.copyOf(removed);
  }

  public PrinterDiff() {
    this.added = (ImmutableSet<PrinterInfo>) (ImmutableSet) ImmutableSet.of();
    this.current = this.added;
    this.removed = this.current;
  }

  @Override
  public ImmutableSet<PrinterInfo> added() {
    return this.added;
  }

  @Override
  public ImmutableSet<PrinterInfo> current() {
    return this.current;
  }

  @Override
  public ImmutableSet<PrinterInfo> removed() {
    return this.removed;
  }

  public boolean sameAs(PrinterDiff another) {
    return isEqualTo(another);
  }

  public boolean isEqualTo(PrinterDiff another) {
    return this.added.equals(another.added) && this.current.equals(another.current) && this.removed.equals(another.removed);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) {
      return true;
    } else {
      return another instanceof PrinterDiff && this.isEqualTo((PrinterDiff)another);
    }
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + this.added.hashCode();
    h += (h << 5) + this.current.hashCode();
    h += (h << 5) + this.removed.hashCode();
    return h;
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("PrinterDiff");
    helper.omitNullValues();
    helper.add("added", this.added);
    helper.add("current", this.current);
    helper.add("removed", this.removed);
    return helper.toString();
  }
}
