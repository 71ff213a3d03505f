/*
 * Turns a list of printer-set streams into one stream that emits the union of their latest sets.
 */
package printer.sdk;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;


public final class ListFlattener implements Function {

  @Override
  public final Object apply(final Object object) throws Throwable {
    List list = (List) object;
    return Observable.combineLatest(list, PrinterSdkImpl::unionSets);
  }
}
