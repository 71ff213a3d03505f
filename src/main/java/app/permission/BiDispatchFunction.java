/*
 * Accumulator step for folding elements into a builder. Selector 0 appends a PermissionResultImpl
 * to a PermissionResultsImpl.Builder's results. Any other selector puts a PrinterStateImpl into a
 * PrintersImpl.Builder's state map, keyed by that state's printer. Each call returns the builder
 * it was given, so calls can be chained.
 */
package app.permission;

import app.print.printers.PrinterStateImpl;
import app.print.printers.PrintersImpl;

import com.zaldavan.internal.android.cloudprint.PrintQueue;

import java.util.function.BiFunction;

public final class BiDispatchFunction implements BiFunction {
  /**
   * Only 0 has its own branch; every other value takes the printers branch, so the two argument
   * types must match the chosen selector or the casts throw ClassCastException.
   */
  public final int selector;

  public BiDispatchFunction(int selector) {
    super();
    this.selector = selector;
  }

  @Override
  public final Object apply(Object builder, Object result) {
    switch (selector) {
      case 0:
        {
          PermissionResultsImpl.Builder resultsBuilder = (PermissionResultsImpl.Builder) builder;
          PermissionResultImpl permissionResult = (PermissionResultImpl) result;

          resultsBuilder.results.add(permissionResult);
          return resultsBuilder;
        }
      default:
        {
          PrintersImpl.Builder printersBuilder = (PrintersImpl.Builder) builder;
          PrinterStateImpl state = (PrinterStateImpl) result;

          PrintQueue printer = state.printer;
          printersBuilder.stateMapBuilder.put(printer, state);
          return printersBuilder;
        }
    }
  }
}
