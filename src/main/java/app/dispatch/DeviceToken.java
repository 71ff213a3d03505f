/*
 * Immutable value pairing a push service app with a token string. create and createEmpty both
 * build a token with an empty token string; create takes the push service, while createEmpty fixes
 * it to PUSH_SERVICE_UNKNOWN.
 */
package app.dispatch;

import com.zaldavan.internal.android.network.models.notifier.ImmutableServiceApp;
import com.zaldavan.internal.android.network.models.notifier.ServiceApp2;
import com.zaldavan.internal.android.network.models.notifier.ServiceApp2.PushService;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(allParameters = true)
public interface DeviceToken {
  ImmutableDeviceToken EMPTY = createEmpty();

  static ImmutableDeviceToken createEmpty() {
    return new ImmutableDeviceToken(new ImmutableServiceApp("", PushService.PUSH_SERVICE_UNKNOWN), "");
  }

  static ImmutableDeviceToken create(PushService pushService){
    return new ImmutableDeviceToken(new ImmutableServiceApp("", pushService), "");
  }

  ServiceApp2 app();

  String token();
}
