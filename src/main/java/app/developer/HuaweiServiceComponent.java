package app.developer;

import com.zaldavan.otter.mobile.messaging.OtterChinaHuaweiMessagingService;

/**
 * Hilt's injector for the Huawei push service (generated code, written by hand): cast target for
 * the component that Hilt_OtterChinaHuaweiMessagingService.onCreate gets; the app's component
 * implements it.
 */
public interface HuaweiServiceComponent {

    void injectService(OtterChinaHuaweiMessagingService service);

}
