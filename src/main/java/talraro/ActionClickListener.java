/*
 * Handles taps on buttons of the printer discovery and splash screens, choosing its behaviour from
 * kind, which also fixes how the three untyped fields are cast. Kinds 0 and 1 restart the printer
 * search through the discovery presenter. Kind 0 first tries to switch Bluetooth on when the
 * scanner needs it, and holds the search back until the radio settles. Any other kind tells the
 * splash view model to present home and passes the container's first child to a collector built
 * with the splash presenter.
 */
package talraro;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.zaldavan.otter.mobile.screen.splash.SplashViewModel;

import content.Container;

import binding.PrinterDiscoveryBinding;

import printer.sdk.InterceptorCollector;

import app.content.model.ContentQuery;

import splash.SplashPresenter;

import splashevent.SplashEvent;

/** Click listener that retries printer discovery or continues from the splash screen. */
public final class ActionClickListener implements View.OnClickListener {

    public final ScreenPresenter presenter;
    public final Object binding;
    public final Object model;

    /**
     * Picks the branch in onClick: 0 retries with a Bluetooth enable, 1 retries plainly, and any
     * other value is the splash continue action. If kind doesn't match the field types, the casts
     * throw ClassCastException.
     */
    public final int kind;

    @Override
    public final void onClick(View view) {
        ScreenPresenter presenter = this.presenter;
        switch (kind) {
            case 0:
                TalraRoPresenter talraRoPresenter = (TalraRoPresenter) presenter;
                PrinterDiscoveryBinding talraRoBinding = (PrinterDiscoveryBinding) binding;
                AutoDisposeScope autoDisposeScope = (AutoDisposeScope) model;

                if (talraRoPresenter.printerScanner.requiresBluetooth) {
                    BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                    // A null adapter means the device has no Bluetooth. In that case, and when the
                    // adapter is already on, the code falls through to an immediate search.
                    if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
                        // enable() only starts turning the radio on, so the search waits until the
                        // radio reports on, or off again if enabling fails.
                        Context context = view.getContext().getApplicationContext();
                        // The receiver unregisters itself before searching, so later state changes
                        // don't start more searches.
                        BroadcastReceiver receiver = new BroadcastReceiver() {
                            @Override
                            public void onReceive(Context receiverContext, Intent intent) {
                                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                                if (state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_OFF) {
                                    context.unregisterReceiver(this);
                                    talraRoPresenter.search(talraRoBinding, autoDisposeScope);
                                }
                            }
                        };
                        context.registerReceiver(receiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
                        // When enable() returns true, the receiver is left to run the search. When
                        // it returns false, no state change is expected, so the receiver is
                        // removed and the search runs at once.
                        if (bluetoothAdapter.enable()) {
                            break;
                        }
                        context.unregisterReceiver(receiver);
                    }
                }
                talraRoPresenter.search(talraRoBinding, autoDisposeScope);
                break;
            case 1:
                ((TalraRoPresenter) presenter).search((PrinterDiscoveryBinding) binding, (AutoDisposeScope) model);
                break;
            default:
                SplashPresenter splashPresenter = (SplashPresenter) presenter;
                SplashViewModel splashViewModel = (SplashViewModel) binding;
                Container container =
                        (ContentQuery.Data.Content.ContainerNode.ContentContainer) model;
                splashViewModel.handleEvent(SplashEvent.PresentHome.Source.Splash);
                // If the container has no children, nothing is collected and only the home event
                // is sent.
                container.children().stream()
                        .findFirst()
                        .ifPresent(new InterceptorCollector(10, splashPresenter));
                break;
        }
    }

    public ActionClickListener(
            ScreenPresenter presenter,
            Object binding,
            Object model,
            int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.binding = binding;
        this.model = model;
    }
}
