/*
 * On each get call, returns the EventListener that the app dependencies expose as app config, and
 * throws NullPointerException if that value is null.
 */
package orderdetails;

import app.di5.AppDependencies;
import app.di5.EventListener;
import javax.inject.Provider;
import java.util.Objects;

public final class DatabaseProvider implements Provider {
    public final AppDependencies dependencies;

    public DatabaseProvider(AppDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        EventListener appConfig = dependencies.getAppConfig();
        Objects.requireNonNull(appConfig);
        return appConfig;
    }
}
