/*
 * Wraps an observer so values reach it only while the owning ReadinessLiveData reports isReady();
 * values arriving earlier are dropped, not queued.
 */
package observer;

import androidx.lifecycle.Observer;

public class GatedObserver implements Observer {
    public final int mode;
    public final ReadinessLiveData owner;
    public final Observer observer;

    public GatedObserver(ReadinessLiveData owner, Observer observer, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public void onChanged(Object val) {
        // Both branches run the same check, so mode does not change behavior.
        switch (mode) {
            case 0:
                if (owner.isReady()) {
                    observer.onChanged(val);
                    break;
                }
                break;
            default:
                if (owner.isReady()) {
                    observer.onChanged(val);
                    break;
                }
                break;
        }
    }
}
