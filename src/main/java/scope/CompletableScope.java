package scope;

import autodispose2.ScopeProvider;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * A scope made of several (written from its callers): it ends when the first of them ends. A
 * CompositeDisposable ends when it is cleared or disposed, a ScopeProvider when its own scope
 * ends. The payment status screen scopes its polling to its view model's disposables and its
 * ON_DESTROY this way.
 */
public final class CompletableScope implements ScopeProvider {

  public final List<?> scopes;

  public CompletableScope(List<?> scopes) {
    this.scopes = scopes;
  }

  @Override
  public CompletableSource requestScope() throws Exception {
    List<CompletableSource> ends = new ArrayList<>();
    for (Object scope : scopes) {
      if (scope instanceof CompositeDisposable) {
        CompositeDisposable disposables = (CompositeDisposable) scope;
        ends.add(Completable.create(emitter -> disposables.add(Disposable.fromAction(emitter::onComplete))));
      } else {
        ends.add(((ScopeProvider) scope).requestScope());
      }
    }
    return Completable.amb(ends);
  }
}
