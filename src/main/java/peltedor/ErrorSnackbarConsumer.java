/*
 * Handles two kinds of stream values for the presenter, and the index fixed at construction picks
 * which. Index 0 binds a received ad component into the scope's ad container. Any other index
 * turns a Throwable into a reported error and an error snackbar, which is stored on the presenter
 * so the next error can act on it first.
 */
package peltedor;

import com.zaldavan.internal.android.network.CSSHttpException;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.valrerio.otter_merchant.R;

import ads.AdRepository;
import app.ui.binding.ScopeHolder;
import io.reactivex.rxjava3.functions.Consumer;
import snackbar.SnackbarFactory;

public final class ErrorSnackbarConsumer implements Consumer {
    public final int index;
    public final PelteDorPresenter2 viewModel;
    public final ScopeHolder orderInfo;

    public ErrorSnackbarConsumer(PelteDorPresenter2 pelteDorPresenter2, ScopeHolder scopeHolder, int index) {
        this.index = index;
        this.viewModel = pelteDorPresenter2;
        this.orderInfo = scopeHolder;
    }

    @Override
    public final void accept(Object object) {
        int n = this.index;
        ScopeHolder scopeHolder = this.orderInfo;
        PelteDorPresenter2 pelteDorPresenter2 = this.viewModel;
        switch (n) {
            case 0: {
                AdRepository.AdComponent adComponent = (AdRepository.AdComponent)object;
                pelteDorPresenter2.getClass();
                // The image controller is built from the presenter's context, but the target
                // container comes from the scope holder.
                adComponent.getRenderer().bind(scopeHolder.adContainer, adComponent.createImageController(pelteDorPresenter2.context));
                return;
            }
            default: {
                Throwable throwable = (Throwable)object;
                // A snackbar left from an earlier error gets b(3) before the field is overwritten;
                // null means none was stored yet.
                BaseTransientBottomBar snackbar = pelteDorPresenter2.snackbar;
                if (snackbar != null) {
                    snackbar.b(3);
                }
                pelteDorPresenter2.errorReporter.handle(throwable);
                // Only an HTTP 403 picks the no-permission text; other status codes and non-HTTP
                // errors use the general one.
                if (throwable instanceof CSSHttpException && ((CSSHttpException)throwable).statusCode == 403) {
                    pelteDorPresenter2.snackbar = SnackbarFactory.createErrorSnackbar(scopeHolder.context, R.string.order_feeds_no_permission);
                } else {
                    pelteDorPresenter2.snackbar = SnackbarFactory.createErrorSnackbar(scopeHolder.context, R.string.order_feeds_general_error);
                }
                pelteDorPresenter2.snackbar.n();
            }
        }
    }
}
