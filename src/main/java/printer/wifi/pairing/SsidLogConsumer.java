package printer.wifi.pairing;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;
import tracking.EventBuilder;

/**
 * Logs the detected SSID and sends the event with ssid and result success. Kind 0 tags the log
 * RalteDexChecking and any other kind OneClickWifiSelectedVM; tracking is the same. Every call
 * sends the event.
 */
public final class SsidLogConsumer implements Consumer {
    public final int kind;
    public final EventBuilder tracker;

    public SsidLogConsumer(EventBuilder tracker, int kind) {
        this.kind = kind;
        this.tracker = tracker;
    }

    @Override
    public void accept(Object properties) {
        switch (kind) {
            case 0: {
                String ssid = (String) properties;
                Timber.Forest t = Timber.Forest;
                t.tag("RalteDexChecking");
                t.d("Detected SSID %s", ssid);
                tracker.put("ssid", ssid);
                tracker.put("result", "success");
                tracker.send();
                break;
            }
            default: {
                String ssid = (String) properties;
                Timber.Forest t = Timber.Forest;
                t.tag("OneClickWifiSelectedVM");
                t.d("Detected SSID %s", ssid);
                tracker.put("ssid", ssid);
                tracker.put("result", "success");
                tracker.send();
                break;
            }
        }
    }
}
