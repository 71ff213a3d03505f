/*
 * Looks up the captured key in the workflow's cache when called. Both switch branches are the
 * same, so classId does not change the result.
 */
package workflow;

import java.util.concurrent.Callable;

public final class CacheLoadCallable implements Callable {
    public final int classId;
    public final CachedWorkflow workflow;
    public final Object key;

    public CacheLoadCallable(CachedWorkflow workflow, Object key, int classId) {
        this.classId = classId;
        this.workflow = workflow;
        this.key = key;
    }

    @Override
    public final Object call() {
        switch (this.classId) {
            case 0:
                return this.workflow.cache.getIfPresent(this.key);
            default:
                return this.workflow.cache.getIfPresent(this.key);
        }
    }
}
