/*
 * Base class for trackers that hold a constraint value and notify registered listeners when it
 * changes. Subclasses supply readState and start or stop tracking. setState records a new value
 * under the lock and dispatches the notification on the task executor's thread.
 */
package app.work.constraints;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

import executors.TaskExecutor;
import executors.TaskExecutorImpl;

import work.Logger;

import constraintlisteners.ConstraintListener;

public abstract class ConstraintTracker<T> {
    public static final String TAG = Logger.tagWithPrefix("ConstraintTracker");
    public final Context appContext;
    public T currentValue;
    public final LinkedHashSet listeners = new LinkedHashSet();
    public final Object lock = new Object();
    public final TaskExecutor taskExecutor;

    public ConstraintTracker(Context context, TaskExecutor taskExecutor) {
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    public abstract T readState();

    public final void setState(T t) {
        synchronized (this.lock) {
            T t2 = this.currentValue;
            // Skips a value that is the same reference as the current one or equal to it; a null
            // current value counts as a change unless t is also null.
            if (t2 != t && (t2 == null || !t2.equals(t))) {
                this.currentValue = t;
                // The listeners are copied, so the set can change during dispatch without
                // affecting this round of notifications.
                final ArrayList arrayList = new ArrayList(this.listeners);
                ((TaskExecutorImpl) this.taskExecutor).executor.execute(new Runnable() {
                    @Override
                    public final void run() {
                        // Listeners receive currentValue as it is when the task runs, which may
                        // already be a newer value than t.
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            ((ConstraintListener) it.next()).onConstraintChanged(ConstraintTracker.this.currentValue);
                        }
                    }
                });
            }
        }
    }

    public abstract void startTracking();

    public abstract void stopTracking();
}
