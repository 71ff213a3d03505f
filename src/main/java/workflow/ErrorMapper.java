/*
 * Turns an upstream error into a fresh error stream of the matching reactive type, so that
 * onErrorResumeNext re-emits it. The throwable is wrapped by the owner's ExceptionWrapper together
 * with the owner's params.
 */
package workflow;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

public final class ErrorMapper implements Function {
  public final int type;
  public final WorkflowResultWrapper owner;

  public ErrorMapper(WorkflowResultWrapper owner, int type) {
    this.type = type;
    this.owner = owner;
  }

  @Override
  public final Object apply(Object throwable) {
    // type selects the stream kind: 0 is Single, 1 is Observable, 2 is Flowable, and any other
    // value is Completable.
    switch (type) {
      case 0:
        return Single.error(owner.exceptionWrapper.wrap((Throwable) throwable, owner.params));
      case 1:
        return Observable.error(owner.exceptionWrapper.wrap((Throwable) throwable, owner.params));
      case 2:
        return Flowable.error(owner.exceptionWrapper.wrap((Throwable) throwable, owner.params));
      default:
        return Completable.error(owner.exceptionWrapper.wrap((Throwable) throwable, owner.params));
    }
  }
}
