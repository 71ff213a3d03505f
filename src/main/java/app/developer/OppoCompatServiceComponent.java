package app.developer;

import com.zaldavan.otter.mobile.messaging.OtterChinaOppoCompatMessagingService;

/**
 * Hilt's injector for the older OPPO (ColorOS) push service (generated code, written by hand): cast target for
 * the component that Hilt_OtterChinaOppoCompatMessagingService.onCreate gets; the app's component implements it.
 */
public interface OppoCompatServiceComponent {

    void injectService(OtterChinaOppoCompatMessagingService service);

}
