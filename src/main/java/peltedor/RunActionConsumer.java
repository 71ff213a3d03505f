/*
 * Runs a stored Action whenever it receives a Disposable and ignores the Disposable itself. The
 * index selects among four identical branches, so every index behaves the same.
 */
package peltedor;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

public final class RunActionConsumer implements Consumer {
    public final int index;
    public final Action action;

    public RunActionConsumer(Action action, int index) {
        this.index = index;
        this.action = action;
    }

    @Override
    public final void accept(Object object) throws Throwable {
        int n = this.index;
        Action action = this.action;
        switch (n) {
            case 0: {
                // A value that is not a Disposable throws ClassCastException at this cast before
                // the action runs; a null passes the cast.
                Disposable disposable = (Disposable)object;
                action.run();
                return;
            }
            case 1: {
                Disposable disposable = (Disposable)object;
                action.run();
                return;
            }
            case 2: {
                Disposable disposable = (Disposable)object;
                action.run();
                return;
            }
            default: {
                Disposable disposable = (Disposable)object;
                action.run();
            }
        }
    }
}
