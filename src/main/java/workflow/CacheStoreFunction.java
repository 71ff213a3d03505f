package workflow;

import io.reactivex.rxjava3.functions.Function;

// Stores the emitted value in the workflow's cache under the key and passes it on.
public final class CacheStoreFunction implements Function {
    public final int classId;
    public final CachedWorkflow workflow;
    public final Object key;

    public CacheStoreFunction(CachedWorkflow workflow, Object key, int classId) {
        this.classId = classId;
        this.workflow = workflow;
        this.key = key;
    }

    @Override
    public final Object apply(Object obj) {
        // Both ids behave the same. The put replaces any earlier value for the key, and the value
        // passes on unchanged.
        switch (this.classId) {
            case 0:
                workflow.cache.put(key, obj);
                return obj;
            default:
                workflow.cache.put(key, obj);
                return obj;
        }
    }
}
