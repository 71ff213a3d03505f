/*
 * Adapts a RongtaDelegate's stop() to an RxJava Action so it can be passed wherever an Action is
 * expected. Every type value, 0 or any other, calls stop().
 */
package printer.rongta;

import io.reactivex.rxjava3.functions.Action;

public final class StopRunnable implements Action {
    public final int type;
    public final RongtaDelegate stoppable;

    public StopRunnable(final RongtaDelegate stoppable, final int type) {
        this.type = type;
        this.stoppable = stoppable;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                this.stoppable.stop();
                return;
            default:
                this.stoppable.stop();
                return;
        }
    }
}
