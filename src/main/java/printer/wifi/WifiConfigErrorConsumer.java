/*
 * RxJava error consumer that tracks a config_wifi_error analytics event with the throwable's class
 * name and text, labelled config for mode 0 and restart for any other mode.
 */
package printer.wifi;

import app.analytics.Analytics;

import io.reactivex.rxjava3.functions.Consumer;

import com.google.common.collect.ImmutableMap;

public final class WifiConfigErrorConsumer implements Consumer {
  public final int mode;
  public final Analytics analytics;

  public WifiConfigErrorConsumer(final Analytics analytics1, final int mode) {
    this.mode = mode;
    this.analytics = analytics1;
  }

  @Override
  public final void accept(final Object obj) {

    // Mode 0 reports errors of the config request, any other mode errors of the restart request.
    switch (this.mode) {

        default:
            final Throwable throwable0 = (Throwable) obj;
            this.analytics.track("config_wifi_error", ImmutableMap.of(
                    "type", "restart",
                    "error_type", throwable0.getClass().getName(),
                    "error_message", throwable0.toString()
            ));
            // The default branch is placed before case 0, so without this return a non-zero mode
            // would fall through and also track a config event.
            return;

      case 0:
          final Throwable throwable = (Throwable) obj;
          this.analytics.track("config_wifi_error", ImmutableMap.of(
                  "type", "config",
                  "error_type", throwable.getClass().getName(),
                  "error_message", throwable.toString()
          ));
    }
  }
}
