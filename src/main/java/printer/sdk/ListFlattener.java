package printer.sdk;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import printing.MappingFunction;

/**
 * Receives the list collected in scanPrinters. Any non-List input throws ClassCastException.
 */
public final class ListFlattener implements Function {

  @Override
  public final Object apply(final Object object) throws Throwable {
    List list = (List) object;
    MappingFunction mappingFunction = new MappingFunction(22);
    return Observable.combineLatest(list, mappingFunction);
  }
}
