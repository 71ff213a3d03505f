/*
 * Component contract that injects dependencies into a CloudPrintService.
 */
package app.init;

import com.zaldavan.otter.mobile.cloudprint.CloudPrintService;

public interface CloudPrintInjector {

    void injectService(CloudPrintService service);

}
