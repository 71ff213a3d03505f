/*
 * An RxJava consumer that saves a VAS store id through VasStoreRepository: mode 0 takes the value
 * out of a Result with "" as its fallback, and any other mode saves the received string as it is.
 */
package app.facility;

import io.reactivex.rxjava3.functions.Consumer;

import result.Result;

public final class StoreIdConsumer implements Consumer {

  public final int mode;
  public final VasStoreRepository repo;

  public StoreIdConsumer(VasStoreRepository storeRepository, int i) {
    this.mode = i;
    this.repo = storeRepository;
  }

  @Override
  public void accept(Object o) {
    switch (mode) {
      case 0:
        Result result = (Result) o;
        repo.saveStoreId((String) result.orElse(""));
        break;
      default:
        repo.saveStoreId((String) o);
        break;
    }
  }
}
