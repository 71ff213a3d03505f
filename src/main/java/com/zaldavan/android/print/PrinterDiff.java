package com.zaldavan.android.print;

import collect.ArraySetSnapshot;
import collect.SetSnapshot;
import com.google.common.base.MoreObjects;

import java.util.AbstractCollection;

import org.immutables.value.Generated;

@Generated(
    from = "PrinterSource.PrinterDiff",
    generator = "Immutables"
)
public final class PrinterDiff implements PrinterController.Handlers {
  public static final PrinterDiff EMPTY = new PrinterDiff();
  public final SetSnapshot<PrinterInfo> added;
  public final SetSnapshot<PrinterInfo> current;
  public final SetSnapshot<PrinterInfo> removed;

  public PrinterDiff(AbstractCollection<? extends PrinterInfo> added, Iterable<? extends PrinterInfo> current, AbstractCollection<? extends PrinterInfo> removed) {
    this.added = SetSnapshot.copyOf(added);
    this.current = SetSnapshot.copyOf(current);
    this.removed = SetSnapshot.copyOf(removed);
  }

  public PrinterDiff() {
    this.added = (SetSnapshot<PrinterInfo>) (SetSnapshot) ArraySetSnapshot.EMPTY;
    this.current = this.added;
    this.removed = this.current;
  }

  @Override
  public SetSnapshot<PrinterInfo> added() {
    return this.added;
  }

  @Override
  public SetSnapshot<PrinterInfo> current() {
    return this.current;
  }

  @Override
  public SetSnapshot<PrinterInfo> removed() {
    return this.removed;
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
    helper.omitNulls = true;
    helper.addValue(this.added, "added");
    helper.addValue(this.current, "current");
    helper.addValue(this.removed, "removed");
    return helper.toString();
  }
}
