package printer.instructions;

import com.google.common.base.MoreObjects;

import com.google.common.collect.ImmutableList;

import melbebex.MelbeBexStepAttributes;

import org.immutables.value.Generated;

@Generated(from = "PrinterConnectionInstructionsViewModel.ViewState", generator = "Immutables")
public final class PrinterConnectionViewStateValue implements PrinterConnectionInstructionsViewModel.ViewState {
  public final ImmutableList steps;
 
  public PrinterConnectionViewStateValue(ViewStateBuilder viewStateBuilder) {
    this.steps = viewStateBuilder.stepsBuilder.build();
  }

  @Override
  public ImmutableList<MelbeBexStepAttributes> steps() {
    return this.steps;
  }

  @Override // java.lang.Object
  public boolean equals(Object obj) {
    boolean z = true;
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof PrinterConnectionViewStateValue)) {
      return false;
    }
    PrinterConnectionViewStateValue viewStateValue = (PrinterConnectionViewStateValue) obj;
    if (!this.steps.equals(viewStateValue.steps)) {
      z = false;
    }
    return z;
  }

  @Override // java.lang.Object
  public int hashCode() {
    return this.steps.hashCode() + 172192 + 5381;
  }

  @Override // java.lang.Object
  public String toString() {
    MoreObjects.ToStringHelper toStringBuilder = MoreObjects.toStringHelper("ViewState");
    toStringBuilder.omitNullValues();
    toStringBuilder.add("steps", this.steps);
    return toStringBuilder.toString();
  }

  @Generated(from = "PrinterConnectionInstructionsViewModel.ViewState", generator = "Immutables")
  public static final class ViewStateBuilder {
    public final ImmutableList.Builder<MelbeBexStepAttributes> stepsBuilder;

    public ViewStateBuilder() {
      com.google.common.collect.UnmodifiableListIterator empty = ImmutableList.of().listIterator();
      this.stepsBuilder = new ImmutableList.Builder<>();
    }
  }
}
