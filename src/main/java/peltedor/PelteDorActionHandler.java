/*
 * Forwards an item action from the feed to the presenter: the order action for type 0, the reprint
 * action for any other type. The view holder, scope and view model stored at construction are
 * passed along with the item and both loading toggles. Any throwable from the presenter is caught,
 * logged at debug level under the PelteDorPresenter tag, and sent to the presenter's error
 * reporter. The failure does not propagate to the caller.
 */
package peltedor;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import app.ui.binding.ScopeHolder;
import timber.log.Timber;

public final class PelteDorActionHandler implements PelteDorEvent, PelteDorActions {
    public final int type;
    public final PelteDorPresenter2 presenter;
    public final ScopeHolder action;
    public final AutoDisposeScope session;
    public final PelteDorViewModel arch;

    public PelteDorActionHandler(PelteDorPresenter2 pelteDorPresenter, ScopeHolder scopeHolder, AutoDisposeScope scope, PelteDorViewModel pelteDorViewModel, int i) {
        this.type = i;
        this.presenter = pelteDorPresenter;
        this.action = scopeHolder;
        this.session = scope;
        this.arch = pelteDorViewModel;
    }

    @Override
    public final void dispatch(VasItem.BundleItem bundleItem, LoadingToggleAction loadingToggleAction, LoadingToggleAction loadingToggleAction2) {
        switch (this.type) {
            case 0:
                PelteDorPresenter2 presenter = this.presenter;
                ScopeHolder action = this.action;
                AutoDisposeScope arch = this.session;
                PelteDorViewModel state = this.arch;

                // Catching Throwable also covers Errors, not only exceptions.
                try {
                    presenter.handleOrderAction(action, arch, state, bundleItem, loadingToggleAction, loadingToggleAction2);

                } catch (Throwable error) {
                    Timber.Forest forest = Timber.Forest;
                    // Timber's tag applies only to the next log call, so it has to come directly
                    // before d.
                    forest.tag("PelteDorPresenter");
                    forest.d("Failed on action button click - %s", error.getMessage());
                    presenter.errorReporter.report(error);
                }
                return;
            default:
                PelteDorPresenter2 presenter2 = this.presenter;
                ScopeHolder action2 = this.action;
                AutoDisposeScope arch2 = this.session;
                PelteDorViewModel state2 = this.arch;

                try {
                    // The arguments are in the same order as for the order action. Only the
                    // presenter method and the log message differ.
                    presenter2.handleReprintAction(action2, arch2, state2, bundleItem, loadingToggleAction, loadingToggleAction2);

                } catch (Throwable error) {
                    Timber.Forest forest = Timber.Forest;
                    forest.tag("PelteDorPresenter");
                    forest.d("Failed on print button click - %s", error.getMessage());
                    presenter2.errorReporter.report(error);
                }
                break;
        }
    }
}
