package annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Written for error.CloudPrinterWifiViewModel.publishState, which marks its int parameter (a string
 * resource or error code shown with the step) with it. It carries no values and no check.
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.PARAMETER})
public @interface IntDef {}
