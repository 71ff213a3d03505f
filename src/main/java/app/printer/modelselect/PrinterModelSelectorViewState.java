package app.printer.modelselect;

import com.zaldavan.android.print.PrinterModel;

import com.google.common.base.MoreObjects;

import com.google.common.collect.ImmutableList;


import org.immutables.value.Generated;

@Generated(
    from = "PrinterModelSelectorViewModel.ViewState",
    generator = "Immutables")
public final class PrinterModelSelectorViewState extends PrinterModelSelectorViewModel.ViewState {
  public final ImmutableList models;

  public PrinterModelSelectorViewState(PrinterModelSelectorViewState.ViewStateBuilder b) {
    models = b.modelsBuilder.build();
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    return (obj instanceof PrinterModelSelectorViewState)
        && (models.equals(((PrinterModelSelectorViewState) obj).models));
  }

  @Override
  public int hashCode() {
    final int h = 5381;
    return models.hashCode() + (h << 5) + h;
  }

  @Override
  public String toString() {
    final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("ViewState");
    helper.omitNullValues();
    helper.add("models", models);
    return helper.toString();
  }

  @Generated(
      from = "PrinterModelSelectorViewModel.ViewState",
      generator = "Immutables")
  public static final class ViewStateBuilder {
    public final ImmutableList.Builder<PrinterModel> modelsBuilder;

    public ViewStateBuilder() {
      // Static read kept for class initialization.
      final com.google.common.collect.UnmodifiableListIterator ignored = ImmutableList.of().listIterator();
      modelsBuilder = new ImmutableList.Builder<PrinterModel>();
    }
  }
}
