/*
 * Supplies the user account manager held by the app dependencies on each get call, failing with
 * NullPointerException rather than handing out null.
 */
package orderdetails;

import app.di5.AppDependencies;
import auth.UserAccountManager;
import javax.inject.Provider;
import java.util.Objects;

public final class DataModelProvider implements Provider {
    public final AppDependencies dependencies;

    public DataModelProvider(AppDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        UserAccountManager httpClient = dependencies.getHttpClient();
        Objects.requireNonNull(httpClient);
        return httpClient;
    }
}
