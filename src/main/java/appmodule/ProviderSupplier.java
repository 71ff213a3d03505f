package appmodule;

import java.util.function.Supplier;

import analytics.Analytics;
import auth.UserAccountManager;
import api.OtterApi;
import javax.inject.Provider;

public final class ProviderSupplier implements Supplier {
  public final int index;
  public final Provider provider;

  public ProviderSupplier(Provider provider, int i) {
    this.index = i;
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // Indexes 0 and 1 both yield UserAccountManager, 2 yields OtterApi, and any other index yields
    // Analytics; a provider of another type fails the cast.
    switch (this.index) {
      case 0:
        return (UserAccountManager) this.provider.get();
      case 1:
        return (UserAccountManager) this.provider.get();
      case 2:
        return (OtterApi) this.provider.get();
      default:
        return (Analytics) this.provider.get();
    }
  }
}
