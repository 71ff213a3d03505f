package app.developer;

import com.zaldavan.otter.mobile.messaging.OtterChinaMessagingService;

/**
 * Hilt's injector for the Firebase push service (generated code, written by hand): cast target for
 * the component that Hilt_OtterChinaMessagingService.onCreate gets; the app's component implements it.
 */
public interface GoogleServiceComponent {

    void injectService(OtterChinaMessagingService service);

}
