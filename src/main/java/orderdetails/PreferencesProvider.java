/*
 * Supplies the app's SharedPreferences from AppDependencies on each get() call, failing instead of
 * returning null.
 */
package orderdetails;

import android.content.SharedPreferences;

import app.di5.AppDependencies;
import javax.inject.Provider;
import java.util.Objects;

public final class PreferencesProvider implements Provider {
    public final AppDependencies dependencies;

    public PreferencesProvider(AppDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        SharedPreferences preferences = dependencies.getPreferences();
        // Throws NullPointerException here so consumers of this provider never receive a null
        // SharedPreferences.
        Objects.requireNonNull(preferences);
        return preferences;
    }
}
