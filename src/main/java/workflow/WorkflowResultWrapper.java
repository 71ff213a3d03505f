/*
 * Decorates Single, Observable, Flowable and Completable streams so that their errors are wrapped
 * by an ExceptionWrapper and their outcomes are logged through Timber. Each apply first replaces
 * an error with a wrapped one via ErrorMapper, then a ResultConsumer or a lambda reports the
 * result. reportResult logs success at debug level and any other result at warn level. Only the
 * Single and Completable paths report success.
 */
package workflow;

import analytics.Analytics;

import com.google.common.collect.ImmutableMap;

import com.zaldavan.internal.android.workflow.WorkflowException;

import exceptions.ExceptionWrapper;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableTransformer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.SingleTransformer;
import io.reactivex.rxjava3.internal.functions.Functions;
import java.util.Collections;
import java.util.Map;

import org.reactivestreams.Publisher;
import timber.log.Timber;

public final class WorkflowResultWrapper<U>
    implements SingleTransformer<U, U>, ObservableTransformer<U, U>, FlowableTransformer<U, U> {

  public final String name;
  public final ImmutableMap<String, String> params;
  public final Analytics analytics;
  public final ExceptionWrapper exceptionWrapper;

  public WorkflowResultWrapper(Analytics analytics, String name, Map map, ExceptionWrapper exceptionWrapper) {
    this.name = name;
    // copyOf takes a snapshot, so later changes to the caller's map do not alter params;
    // ImmutableMap rejects null keys and null values.
    this.params = ImmutableMap.copyOf(map);
    this.analytics = analytics;
    this.exceptionWrapper = exceptionWrapper;
  }

  public static void handleError(WorkflowResultWrapper owner, Throwable th) {
    // A WorkflowException carries its own state, which is reported and the throwable logged; any
    // other error is reported as UNKNOWN_ERROR without the throwable itself being logged.
    if (th instanceof WorkflowException) {
      owner.reportResult(((WorkflowException) th).state);
      Timber.Forest.tag("WorkflowResultWrapper");
      Timber.Forest.e(th);
      return;
    }
    ResultState resultState = ResultState.UNKNOWN_ERROR;
    Collections.emptyMap();
    owner.reportResult(resultState);
  }

  @Override
  public final Publisher<U> apply(Flowable<U> source) {
    return source.onErrorResumeNext(new ErrorMapper(this, 2))
        .doOnError(new ResultConsumer(this, 3));
  }

  @Override
  public final SingleSource<U> apply(Single<U> single) {
    // The error hook is placed after onErrorResumeNext, so handleError receives the wrapped
    // throwable rather than the original one.
    return new io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<>(
        new io.reactivex.rxjava3.internal.operators.single.SingleDoOnError<>(
            single.onErrorResumeNext(new ErrorMapper(this, 0)), new ResultConsumer(this, 0)),
        new ResultConsumer(this, 1));
  }

  @Override
  public final ObservableSource<U> apply(Observable<U> observable) {
    Observable<U> mapped =
        observable.onErrorResumeNext(new ErrorMapper(this, 1));
    return mapped.doOnError(new ResultConsumer(this, 2));
  }

  public final Completable apply(Completable completable) {
    return completable.onErrorResumeNext(new ErrorMapper(this, 3))
        .doOnError(new ResultConsumer(this, 4))
        .doOnComplete(() -> reportResult(ResultState.SUCCESS));
  }

  public final void reportResult(WorkflowResult workflowResult) {
    // A WorkflowResult that does not override isSuccess counts as a failure, because the default
    // implementation returns false.
    if (workflowResult.isSuccess()) {
      Timber.Forest.tag("WorkflowResultWrapper");
      Timber.Forest.d("[%s] Workflow completed successfully.", new Object[] { this.name });
    } else {
      Timber.Forest.tag("WorkflowResultWrapper");
      Timber.Forest.w("[%s] Workflow failed to complete. Result was %s", new Object[] { this.name, workflowResult });
    }
  }
}
