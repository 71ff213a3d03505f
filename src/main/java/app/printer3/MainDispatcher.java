/*
 * Process-wide singleton that posts Runnables to the Android main thread through a Handler created
 * on first use. getInstance and post both use double-checked locking, and the handler is built
 * under holder.lock on the main Looper. Type 0 passed to ParcelCodec selects its SparseArray
 * layout.
 */
package app.printer3;

import android.os.Looper;

public final class MainDispatcher extends ParcelCodec {

    public static volatile MainDispatcher instance;

    public static final AccountType2 DEFAULT = new AccountType2(1);

    public final AvailabilityPollingInterval holder = new AvailabilityPollingInterval();

    public MainDispatcher() {
        super(0);
    }

    public static MainDispatcher getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (MainDispatcher.class) {
            if (instance == null) {
                instance = new MainDispatcher();
            }
        }

        return instance;
    }

    public final void post(Runnable runnable) {
        if (holder.handler == null) {
            // Lazily create the main-thread handler using double-checked locking.
            synchronized (holder.lock) {
                if (holder.handler == null) {
                    holder.handler = AvailabilityPollingInterval.createHandler(Looper.getMainLooper());
                }
            }
        }

        // Handler.post queues the runnable, so it runs later on the main thread even when post is
        // called from that thread.
        holder.handler.post(runnable);
    }
}
