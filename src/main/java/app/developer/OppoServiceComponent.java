package app.developer;

import com.zaldavan.otter.mobile.messaging.OtterChinaOppoMessagingService;

/**
 * Hilt's injector for the OPPO (HeyTap) push service (generated code, written by hand): cast target for
 * the component that Hilt_OtterChinaOppoMessagingService.onCreate gets; the app's component implements it.
 */
public interface OppoServiceComponent {

    void injectService(OtterChinaOppoMessagingService service);

}
