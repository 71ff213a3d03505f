package app.printer.modelselect;

import com.zaldavan.android.print.PrinterModel;

import gw.k_2;

import collect.view.d0_2;
import collect.view.p1_2;

import app.collections.HashUtil;

import org.immutables.value.Generated;

@Generated(
    from = "PrinterModelSelectorViewModel.ViewState",
    generator = "Immutables")
public final class PrinterModelSelectorViewState extends PrinterModelSelectorViewModel.ViewState {
  public final p1_2 models;

  public PrinterModelSelectorViewState(PrinterModelSelectorViewState.ViewStateBuilder b) {
    models = b.modelsBuilder.f();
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
    return HashUtil.hashProto(models, h << 5, h);
  }

  @Override
  public String toString() {
    final k_2.a_2 helper = new k_2.a_2("ViewState");
    helper.d = true;
    helper.c(models, "models");
    return helper.toString();
  }

  @Generated(
      from = "PrinterModelSelectorViewModel.ViewState",
      generator = "Immutables")
  public static final class ViewStateBuilder {
    public final d0_2.a_2<PrinterModel> modelsBuilder;

    public ViewStateBuilder() {
      // Static read kept for class initialization.
      final d0_2.b_2 ignored = d0_2.b;
      modelsBuilder = new d0_2.a_2<PrinterModel>();
    }
  }
}
