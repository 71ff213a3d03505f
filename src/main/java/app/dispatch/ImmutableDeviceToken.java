package app.dispatch;

import com.zaldavan.internal.android.network.models.notifier.ImmutableServiceApp;
import com.zaldavan.internal.android.network.models.notifier.ServiceApp2;

import org.immutables.value.Generated;


@Generated(
    from = "DeviceToken",
    generator = "Immutables"
)
public final class ImmutableDeviceToken implements DeviceToken {
  public final ServiceApp2 app;
  public final String token;

  public ImmutableDeviceToken(ImmutableServiceApp app, String token) {
    if (app == null) {
      throw new NullPointerException("app");
    }
    this.app = app;
    if (token == null) {
      throw new NullPointerException("token");
    }
    this.token = token;
  }

  @Override
  public ServiceApp2 app() {
    return app;
  }

  @Override
  public String token() {
    return token;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDeviceToken
        && equalTo(0, (ImmutableDeviceToken) another);
  }

  @SuppressWarnings("MethodCanBeStatic")
  private boolean equalTo(int synthetic, ImmutableDeviceToken another) {
    return app.equals(another.app)
        && token.equals(another.token);
  }

  @Override
  public final int hashCode() {
    int h = app.hashCode() + 172192 + 5381;
    return h + (h << 5) + token.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("DeviceToken");
    builder.append('{');
    builder.append("app");
    builder.append('=');
    builder.append(app);
    builder.append(", ");
    builder.append("token");
    builder.append('=');
    builder.append(token);
    builder.append('}');
    return builder.toString();
  }

  // Unlike the other constructor, this one does not reject null values.
  public ImmutableDeviceToken(ServiceApp2 app, String token) {
    this.app = app;
    this.token = token;
  }
}
