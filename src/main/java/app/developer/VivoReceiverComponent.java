package app.developer;

import com.zaldavan.otter.mobile.messaging.OtterChinaVivoMessagingReceiver;

/**
 * Hilt's injector for the vivo push receiver (generated code, written by hand): cast target for
 * the component that Hilt_OtterChinaVivoMessagingReceiver.onReceive gets; the app's component
 * implements it.
 */
public interface VivoReceiverComponent {

    void injectReceiver(OtterChinaVivoMessagingReceiver receiver);

}
