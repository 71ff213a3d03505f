package workflow;

import analytics.Analytics;

import category.CategoryCapabilities;

import common.Unit;

import app.facility.ResultMapper;

import io.reactivex.rxjava3.core.Single;

import java.util.Map;

import rxutil.RxPreconditions;

/**
 * Fields are public Objects set by the constructors. The no-argument constructor leaves all four
 * null, and execute passes them on unchanged.
 */
public abstract class CompletableWorkflowSource<REQUEST> {
    public String name;
    public Object config;
    public Map attributes;
    public Object options;

    /**
     * Creates the source for the request's value and runs it through the result wrapper.
     */
    public final Single execute(final CompletableWorkflowRequest<REQUEST> request) {
        // createSource runs once per execute, with the request's value, before the wrapper is
        // built.
        final io.reactivex.rxjava3.core.Completable source = createSource(request.request);
        // config must be an Analytics and options a CategoryCapabilities. Any other type set in
        // these fields fails here with ClassCastException.
        final WorkflowResultWrapper<REQUEST> wrapped =
                new WorkflowResultWrapper((Analytics) config, name, attributes, (CategoryCapabilities) options);
        final io.reactivex.rxjava3.internal.operators.single.d_2 completed = wrapped.asCompletable(source)
                .d(Single.just(Unit.INSTANCE));
        return RxPreconditions.wrap(
                new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(completed, new ResultMapper(11)),
                new ResultMapper(12), null, "source is null");
    }

    /**
     * Creates the source that fulfils the supplied request value.
     */
    public abstract io.reactivex.rxjava3.core.Completable createSource(REQUEST request);

    private void assignFields(final Analytics config, final String name, final Map attributes, final CategoryCapabilities options){
        this.name = name;
        this.config = config;
        this.attributes = attributes;
        this.options = options;
    }

    public CompletableWorkflowSource(){}

    public CompletableWorkflowSource(Analytics config, String name, Map attributes, CategoryCapabilities options){
        assignFields(config, name, attributes, options);
    }

    /**
     * Name comes first in this constructor. Options are always built from the name with 14.
     */
    public CompletableWorkflowSource(String name, Analytics config, Map attributes, int flags){
        if (flags != 1) {
            assignFields(config, name, attributes, new CategoryCapabilities(name, 14));
            return;
        }
        assignFields(config, name, attributes, new CategoryCapabilities(name, 14));
    }
}
