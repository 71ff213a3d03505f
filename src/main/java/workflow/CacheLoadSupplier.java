/*
 * Defers building the workflow's source for the captured key until get is called. Both branches
 * call createSource, so classId does not change the result.
 */
package workflow;

import io.reactivex.rxjava3.functions.Supplier;

public final class CacheLoadSupplier implements Supplier {
    public final int classId;
    public final CachedWorkflow workflow;
    public final Object key;

    public CacheLoadSupplier(CachedWorkflow workflow, Object key, int classId) {
        this.classId = classId;
        this.workflow = workflow;
        this.key = key;
    }

    @Override
    public final Object get() {
        switch (this.classId) {
            case 0:
                return workflow.createSource(key);
            default:
                return workflow.createSource(key);
        }
    }
}
