/*
 * Base for workflows that run a Completable and report its outcome as a Result value. Subclasses
 * supply sourceCompletable. execute wraps that Completable with the stored analytics, name,
 * attributes and exception wrapper, then turns completion into a SingleValue of Unit and an error
 * into a Failure.
 */
package workflow;

import analytics.Analytics;

import exceptions.ExceptionWrapper;
import kotlin.Unit;
import result.Failure;
import result.SingleValue;
import io.reactivex.rxjava3.core.Single;

import java.util.Map;

public abstract class CompletableWorkflowSource<REQUEST> {
    public String name;
    public Object config;
    public Map attributes;
    public Object options;

    /**
     * Creates the source for the request's value and runs it through the result wrapper.
     */
    public final Single execute(final CompletableWorkflowRequest<REQUEST> request) {
        final io.reactivex.rxjava3.core.Completable source = sourceCompletable(request.request);
        // config and options are stored as Object and cast back here. The constructors store an
        // Analytics and an ExceptionWrapper, while the no-argument constructor leaves all four
        // fields null.
        final WorkflowResultWrapper<REQUEST> wrapped =
                new WorkflowResultWrapper((Analytics) config, name, attributes, (ExceptionWrapper) options);
        final Single<Unit> completed = wrapped.apply(source)
                .toSingleDefault(Unit.INSTANCE);
        // onErrorReturn turns any error into a Failure value, so the returned Single reports
        // failure through its item rather than as an error signal.
        return completed.<result.Result<Unit>>map(SingleValue::new)
                .onErrorReturn(Failure::new);
    }

    /**
     * Creates the source that fulfils the supplied request value.
     */
    public abstract io.reactivex.rxjava3.core.Completable sourceCompletable(Object request);

    private void assignFields(final Analytics config, final String name, final Map attributes, final ExceptionWrapper options){
        this.name = name;
        this.config = config;
        this.attributes = attributes;
        this.options = options;
    }

    public CompletableWorkflowSource(){}

    public CompletableWorkflowSource(Analytics config, String name, Map attributes, ExceptionWrapper options){
        assignFields(config, name, attributes, options);
    }

    /**
     * Both branches build an ExceptionWrapper from the name, so flags does not change the result.
     */
    public CompletableWorkflowSource(String name, Analytics config, Map attributes, int flags){
        if (flags != 1) {
            assignFields(config, name, attributes, new ExceptionWrapper(name));
            return;
        }
        assignFields(config, name, attributes, new ExceptionWrapper(name));
    }
}
