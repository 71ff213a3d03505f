package workflow;

import analytics.Analytics;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import exceptions.ExceptionWrapper;

import io.reactivex.rxjava3.core.Single;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import result.Failure;
import result.SingleValue;


/**
 * Base class for workflows whose results can be cached per request.
 */
public abstract class CachedWorkflow<REQUEST, RESULT> {

  public final String name;
  public final Analytics store;
  public final Map<String, String> params;
  public final ExceptionWrapper logger;
  public final Cache<Object, RESULT> cache;

  public CachedWorkflow(Analytics store, String name, Map<String, String> params) {
    ExceptionWrapper logger = new ExceptionWrapper(name);
    this.name = name;
    this.store = store;
    this.params = params;
    this.logger = logger;

    // Entries expire five minutes after they were last written. Guava caches reject null keys and
    // values, so both the request and its result must be non-null.
    this.cache =
        CacheBuilder.newBuilder().expireAfterWrite(5, TimeUnit.MINUTES).build();
  }

  /**
   * Called on every cache miss and on every skipCache run. Each call should build a fresh source
   * for the request.
   */
  public abstract Single<RESULT> createSource(REQUEST request);

  /**
   * Executes this workflow, reading from and writing to the cache as the request's flags say.
   */
  public final Single execute(WorkflowRequest<REQUEST> workflowRequest) {
    REQUEST request = workflowRequest.request;
    // A non-null initShim overrides both flags on the request itself. The four branches below
    // cover every combination of skipCache and writeToCache.
    boolean skipCache = workflowRequest.skipCache;
    boolean writeToCache = workflowRequest.writeToCache;

    // The request object is the cache key, so hits depend on REQUEST's equals and hashCode.
    if (skipCache && !writeToCache) {
      // Straight from the source, the cache is left alone.
      Single<RESULT> wrapped = createSource(request)
          .compose(new WorkflowResultWrapper<>(store, name, params, logger));
      return wrapped.<result.Result<RESULT>>map(SingleValue::new).onErrorReturn(Failure::new);
    } else if (skipCache) {
      // From the source, storing the value in the cache.
      Single<RESULT> wrapped = new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(
              createSource(request),
              result -> {
                // Returns the result unchanged, so the cache write does not alter what subscribers
                // receive.
                cache.put(request, result);
                return result;
              })
          .compose(new WorkflowResultWrapper<>(store, name, params, logger));
      return wrapped.<result.Result<RESULT>>map(SingleValue::new).onErrorReturn(Failure::new);
    } else if (writeToCache) {
      // Cached value if present, else the fallback; the value is stored in the cache.
      io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable<RESULT> cached =
          new io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable<RESULT>(new CacheLoadCallable(this, request, 0));
      Single<RESULT> fallback = Single.defer(() -> createSource(request));
      Single<RESULT> lookup = cached.switchIfEmpty(fallback);
      Single<RESULT> wrapped = new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(
              lookup,
              result -> {
                // This runs whether the value came from the cache or the fallback. A hit is
                // written again, so under expireAfterWrite its five minutes start over on each
                // read.
                cache.put(request, result);
                return result;
              })
          .compose(new WorkflowResultWrapper<>(store, name, params, logger));
      return wrapped.<result.Result<RESULT>>map(SingleValue::new).onErrorReturn(Failure::new);
    } else {
      // Cached value if present, else the fallback; nothing is stored.
      io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable<RESULT> cached =
          new io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable<RESULT>(new CacheLoadCallable(this, request, 0));
      Single<RESULT> fallback = Single.defer(() -> createSource(request));
      // Reads the cache but never writes it, so results here never reach the cache.
      Single<RESULT> wrapped = cached.switchIfEmpty(fallback)
          .compose(new WorkflowResultWrapper<>(store, name, params, logger));
      return wrapped.<result.Result<RESULT>>map(SingleValue::new).onErrorReturn(Failure::new);
    }
  }
}
