/*
 * Reports a finished page load to the owner's emitter as an OrderResult with the time elapsed
 * since startTimeMillis. As a BiConsumer it receives a LoadResult, a Throwable, or both null.
 */
package orders2;

import io.reactivex.rxjava3.functions.BiConsumer;

import kotlin.NoWhenBranchMatchedException;

import androidx.paging.PagingSource;

public final class LoadResultConsumer implements BiConsumer {

    public final BaseOrdersPagingSource owner;
    public final long startTimeMillis;

    public LoadResultConsumer(final BaseOrdersPagingSource owner, final long startTimeMillis){
        this.owner = owner;
        this.startTimeMillis = startTimeMillis;
    }

    @Override
    public void accept(final Object value, final Object error){
        final var owner = this.owner;

        PagingSource.LoadResult loadResult = (PagingSource.LoadResult)value;
        final var throwable = (Throwable)error;
        // With no result the throwable becomes an Error result, and if both are null an
        // IllegalStateException is used as the cause.
        if(loadResult == null){
            final var cause = throwable == null
                    ? new IllegalStateException("null loadResult and null throwable")
                    : throwable;
            loadResult = new PagingSource.LoadResult.Error(cause);
        }
        // Wall-clock milliseconds, e.g. a start at 1000 and an end at 1250 give 250.
        final var deltaTime = System.currentTimeMillis() - startTimeMillis;
        final OrderResult result;
        // Error and Invalid both become Failure, Invalid with a generic RuntimeException, while a
        // Page becomes Success with its item count, so an empty Page reports 0.
        if(loadResult instanceof PagingSource.LoadResult.Error){
            final var cast = ((PagingSource.LoadResult.Error)loadResult).getThrowable();
            result = new OrderResult.Failure(cast, deltaTime);
        } else if(loadResult instanceof PagingSource.LoadResult.Invalid){
            result = new OrderResult.Failure(new RuntimeException("Invalid load result"), deltaTime);
        } else if(loadResult instanceof PagingSource.LoadResult.Page){
            final var cast = (PagingSource.LoadResult.Page)loadResult;
            result = new OrderResult.Success(cast.getData().size(), deltaTime);
        } else{
            // Any other LoadResult subtype throws, matching an exhaustive Kotlin when.
            throw new NoWhenBranchMatchedException();
        }
        owner.emitter.onNext(result);
    }
}
