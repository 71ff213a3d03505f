/*
 * Receives Stripe Terminal Bluetooth reader and reconnection callbacks and forwards only the
 * software-update events to a screen. When screen is set, update start, progress and finish each
 * post a CardReaderDiscoveryRunnable onto the holder fragment's activity UI thread. Each runnable
 * is built from the holder and its binding, with the codes 2, 1 and 0 respectively. The other
 * callbacks do nothing, and while screen is null every callback is ignored.
 */
package app.cardreader2;

import com.zaldavan.otter.mobile.feature.printer.screen.card_reader_discovery.CardReaderDiscoveryCallbackHolder;
import com.zaldavan.otter.mobile.feature.printer.screen.card_reader_discovery.CardReaderDiscoveryRunnable;
import com.stripe.stripeterminal.external.callable.BluetoothReaderListener;
import com.stripe.stripeterminal.external.callable.BluetoothReaderReconnectionListener;
import com.stripe.stripeterminal.external.callable.Cancelable;
import com.stripe.stripeterminal.external.models.BatteryStatus;
import com.stripe.stripeterminal.external.models.Reader;
import com.stripe.stripeterminal.external.models.ReaderDisplayMessage;
import com.stripe.stripeterminal.external.models.ReaderEvent;
import com.stripe.stripeterminal.external.models.ReaderInputOptions;
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate;
import com.stripe.stripeterminal.external.models.TerminalException;

public final class CardReaderListener implements BluetoothReaderListener, BluetoothReaderReconnectionListener {

    /**
     * Set by the owning screen to receive update events; null turns forwarding off. When an update
     * event arrives it must be a CardReaderDiscoveryCallbackHolder, because the handlers cast it.
     */
    public CardReaderCallback screen = null;

    @Override
    public final void onStartInstallingUpdate(ReaderSoftwareUpdate update, Cancelable cancelable) {
        // Reading the field once into a local keeps the null check and the later use on the same
        // object, even if screen is reassigned between them.
        CardReaderCallback callback = screen;
        if (callback != null) {
            CardReaderDiscoveryCallbackHolder holder = (CardReaderDiscoveryCallbackHolder) callback;
            // The runnable goes through runOnUiThread because Android views in the holder's
            // binding may only be touched on the UI thread, and getActivity must return an
            // attached activity at this point.
            holder.fragment.getActivity()
                .runOnUiThread(new CardReaderDiscoveryRunnable(holder, holder.binding, 2));
        }
    }

    @Override
    public final void onRequestReaderInput(ReaderInputOptions options) {
    }

    @Override
    public final void onRequestReaderDisplayMessage(ReaderDisplayMessage message) {
    }

    @Override
    public final void onBatteryLevelUpdate(float batteryLevel, BatteryStatus batteryStatus, boolean isCharging) {
    }

    @Override
    public final void onReportReaderEvent(ReaderEvent event) {
    }

    @Override
    public final void onReportAvailableUpdate(ReaderSoftwareUpdate update) {
        CardReaderCallback callback = screen;
        if (callback != null) {
            callback.getClass();
        }
    }

    @Override
    public final void onFinishInstallingUpdate(ReaderSoftwareUpdate update, TerminalException e) {
        CardReaderCallback callback = screen;
        if (callback != null) {
            CardReaderDiscoveryCallbackHolder holder = (CardReaderDiscoveryCallbackHolder) callback;
            // This follows the same posting path as install start, with code 0. The exception
            // argument is not passed on, so failed and successful installs post the same runnable.
            holder.fragment.getActivity()
                .runOnUiThread(new CardReaderDiscoveryRunnable(holder, holder.binding, 0));
        }
    }

    @Override
    public final void onReportReaderSoftwareUpdateProgress(float progress) {
        CardReaderCallback callback = screen;
        if (callback != null) {
            CardReaderDiscoveryCallbackHolder holder = (CardReaderDiscoveryCallbackHolder) callback;
            holder.fragment.getActivity()
                .runOnUiThread(new CardReaderDiscoveryRunnable(holder, holder.binding, 1));
        }
    }

    @Override
    public final void onReportLowBatteryWarning() {
    }

    @Override
    public final void onReaderReconnectStarted(Cancelable cancelable) {
    }

    @Override
    public final void onReaderReconnectSucceeded() {
    }

    @Override
    public final void onReaderReconnectFailed(Reader reader) {
    }
}
