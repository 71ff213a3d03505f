/*
 * Reacts to presenter stream values by index. Index 0 ignores the Boolean it receives and pushes 1
 * into the presenter's page subject; any other index reports errors.
 */
package peltedor;

import java.net.UnknownHostException;

import io.reactivex.rxjava3.functions.Consumer;

public final class NetworkErrorConsumer implements Consumer {
    public final int index;
    public final PelteDorPresenter2 viewModel;

    public NetworkErrorConsumer(PelteDorPresenter2 pelteDorPresenter2, int index) {
        this.index = index;
        this.viewModel = pelteDorPresenter2;
    }

    @Override
    public final void accept(Object object) {
        int n = this.index;
        PelteDorPresenter2 pelteDorPresenter2 = this.viewModel;
        switch (n) {
            case 0: {
                Boolean bl = (Boolean)object;
                Long l = 1L;
                pelteDorPresenter2.pageSubject.onNext(l);
                return;
            }
            default: {
                Throwable throwable = (Throwable)object;
                pelteDorPresenter2.getClass();
                // UnknownHostException is dropped without reporting; every other Throwable goes to
                // the error reporter.
                if (throwable instanceof UnknownHostException) break;
                pelteDorPresenter2.errorReporter.handle(throwable);
            }
        }
    }
}
